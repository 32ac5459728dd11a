package com.nd.smartcan.frame.util;

import android.content.Context;

import com.nd.smartcan.appfactory.AppFactory;

/**
 * The application context, as the host holds it.
 */
public class AppContextUtils {

    public static Context getContext() {
        return AppFactory.instance().getApplicationContext();
    }
}
