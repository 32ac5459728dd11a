package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;

/**
 * Stand-in for RxPermissions: no system dialog is shown; a request answers whether the context
 * already holds every permission asked for.
 */
public class RxPermissions {

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
