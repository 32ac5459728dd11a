package com.nd.richeditor.utils;

import android.widget.Toast;

import com.nd.smartcan.appfactory.AppFactory;

/**
 * Stand-in for the rich editor's toast helper: a short toast of a string resource, over the
 * application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void display(int resId) {
        Toast.makeText(AppFactory.instance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
