/*
 * Checks three CommonUtils2 helpers under Robolectric: dip2px rounding, the code getNetworkType
 * returns for each active network, and the branches of showDownloadDialog. setNetwork installs a
 * connected network of the given type and extra info through the ConnectivityManager shadow, or no
 * active network at all. The dialog test switches networks between calls on the same activity and
 * reads the dialogs through ShadowAlertDialog.
 */
package com.nd.module_emotionmall.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.ui.widget.helper.OnStartDownEmotionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** CommonUtils2: dip2px, network types and the download dialog. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtils2Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** type null: no active network. */
    private void setNetwork(Integer type, String extraInfo) {
        NetworkInfo info = null;
        if (type != null) {
            // Always connected and available, so only the type and the extra info vary between
            // cases.
            info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(info).setExtraInfo(extraInfo);
        }
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxRoundsToNearest() {
        // 3dp at density 1.5 is 4.5 px
        assertEquals(5, CommonUtils2.dip2px(app, 3));
    }

    @Test
    public void networkTypes() {
        setNetwork(ConnectivityManager.TYPE_WIFI, null);
        assertEquals(1, CommonUtils2.getNetworkType(app));
        setNetwork(ConnectivityManager.TYPE_MOBILE, "CMNET");
        // On mobile the result depends on the extra info: CMNET gives 3, while 3gnet and no extra
        // info both give 2.
        assertEquals(3, CommonUtils2.getNetworkType(app));
        setNetwork(ConnectivityManager.TYPE_MOBILE, "3gnet");
        assertEquals(2, CommonUtils2.getNetworkType(app));
        setNetwork(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(2, CommonUtils2.getNetworkType(app));
        setNetwork(null, null);
        // No active network gives 0 and counts as not connected.
        assertEquals(0, CommonUtils2.getNetworkType(app));
        assertFalse(CommonUtils2.isNetworkConnected(app));
    }

    @Test
    public void downloadDialogBranches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] started = {0};
        OnStartDownEmotionListener listener = new OnStartDownEmotionListener() {
            @Override
            public void onStartDownEmotionListener() {
                started[0]++;
            }
        };
        // no network: an error, and no download
        setNetwork(null, null);
        // With no network, an error dialog appears instead of a download.
        CommonUtils2.showDownloadDialog(activity, listener);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.emotinomall_network_error), shadowOf(error).getTitle());
        // Its positive button only closes the dialog; the listener is not called.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work before checking that the dialog has closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
        assertEquals(0, started[0]);
        // Wi-Fi: at once
        setNetwork(ConnectivityManager.TYPE_WIFI, null);
        CommonUtils2.showDownloadDialog(activity, listener);
        assertEquals(1, started[0]);
        // The latest dialog is still the error one, so on Wi-Fi the download starts without any
        // dialog.
        assertSame(error, ShadowAlertDialog.getLatestAlertDialog());
        // mobile: asked first
        setNetwork(ConnectivityManager.TYPE_MOBILE, "cmnet");
        // On mobile, a dialog asking about downloading without Wi-Fi appears, and the listener is
        // not called yet.
        CommonUtils2.showDownloadDialog(activity, listener);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(error, ask);
        assertEquals(app.getString(R.string.emotionmall_is_down_no_wifi), shadowOf(ask).getTitle());
        assertEquals(1, started[0]);
        // Confirming calls the listener once more.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, started[0]);
    }
}
