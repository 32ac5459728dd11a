/*
 * Checks PermissionHelper.requestPermission under Robolectric. While CAMERA is not granted it
 * shows the permission toast and does not call back. Once the shadow application grants it, the
 * callback runs once and no further toast appears.
 */
package com.nd.module_emotionmall.utils;

import android.Manifest;
import android.app.Application;

import com.nd.app.factory.waw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** PermissionHelper.requestPermission calls back only when the permission is held, else toasts. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void grantedCallsBackDeniedToasts() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        final int[] calls = {0};
        PermissionHelper.PermissionCallback callback = () -> calls[0]++;

        PermissionHelper.requestPermission(app, Manifest.permission.CAMERA, callback);
        assertEquals(0, calls[0]);
        assertEquals(app.getString(R.string.emotionmall_permission_toast), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper.requestPermission(app, Manifest.permission.CAMERA, callback);
        assertEquals(1, calls[0]);
        // Still one toast, so the granted request added none.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
