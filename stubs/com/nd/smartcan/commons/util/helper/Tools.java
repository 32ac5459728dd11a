package com.nd.smartcan.commons.util.helper;

import android.content.Context;

import com.nd.smartcan.appfactory.AppFactory;

/**
 * Stand-in for the framework's device helpers. Device identity (not rebuilt) is not available
 * here: getPhoneIMEIorESN gives null.
 */
public final class Tools {

    private Tools() {
    }

    public static Context getContext() {
        return AppFactory.instance().getApplicationContext();
    }

    public static String getPhoneIMEIorESN(Context context) {
        return null;
    }
}
