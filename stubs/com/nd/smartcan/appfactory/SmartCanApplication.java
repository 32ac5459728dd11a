package com.nd.smartcan.appfactory;

import android.app.Application;

/**
 * Stand-in for the host program's Application: starts the host (AppFactory), which creates and
 * initialises the announced components.
 */
public class SmartCanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppFactory.instance().init(this);
    }
}
