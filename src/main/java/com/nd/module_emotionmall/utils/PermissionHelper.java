/*
 * Requests one runtime permission through RxPermissions and calls
 * PermissionCallback.onPermissionGranted only when it is granted. A denial shows a toast instead,
 * and the callback is never told of it.
 */
package com.nd.module_emotionmall.utils;

import android.content.Context;

import com.nd.app.factory.waw.R;
import com.nd.module_popup.widget.toast.NDToastManager;
import com.nd.sdp.imapp.fix.Hack;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class PermissionHelper {
    public static void requestPermission(final Context context, String permission, final PermissionCallback callback) {
        RxPermissions.getInstance(context).request(permission).subscribe(new Action1<Boolean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Boolean granted) {
                // The callback is used only on the granted path, so a null callback is reached
                // only when the permission is granted.
                if (granted) {
                    callback.onPermissionGranted();
                } else {
                    NDToastManager.showToast(context, context.getString(R.string.emotionmall_permission_toast));
                }
            }
        });
    }

    public interface PermissionCallback {
        void onPermissionGranted();
    }
}
