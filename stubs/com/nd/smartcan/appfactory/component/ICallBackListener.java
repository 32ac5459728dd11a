package com.nd.smartcan.appfactory.component;

import android.app.Activity;

/**
 * Stand-in for the framework's page-result caller: the activity that waits for the result and
 * its request code.
 */
public interface ICallBackListener {
    Activity getActivityContext();

    int getRequestCode();
}
