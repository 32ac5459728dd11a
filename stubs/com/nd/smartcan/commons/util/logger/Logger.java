/*
 * Each method logs String.valueOf(msg) at the matching android.util.Log level.
 */
package com.nd.smartcan.commons.util.logger;

import android.util.Log;

/**
 * Stand-in for the framework's logger: writes to android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Class<?> cls, String msg) {
        Log.e(cls.getSimpleName(), String.valueOf(msg));
    }
}
