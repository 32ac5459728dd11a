package com.nd.smartcan.appfactory;

import android.content.Context;

/**
 * Stand-in for the framework's view of the running application.
 */
public interface IApfApplication {
    Context getApplicationContext();
}
