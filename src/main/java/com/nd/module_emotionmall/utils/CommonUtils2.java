/*
 * Static helpers for screen sizing, network checks and the emotion download prompt: converting dp
 * to pixels, finding a non-loopback IPv4 address, classifying the active network and reading the
 * display width. showDownloadDialog depends on getNetworkType: code 0 shows an error dialog, code
 * 1 starts the download at once, and any other code asks for confirmation before starting it. No
 * state is kept between calls, and each method reads system services from the Context it is given.
 */
package com.nd.module_emotionmall.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.ui.widget.IOSDialog;
import com.nd.module_emotionmall.ui.widget.helper.OnStartDownEmotionListener;
import com.nd.sdp.imapp.fix.Hack;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class CommonUtils2 {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values; for
        // example density 2.75 and 10dp gives 27.5 + 0.5 = 28.0, so 28 px rather than 27.
        return (int) ((double) scale * dpValue + 0.5);
    }

    public static String getPhoneIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                        return TextUtils.isEmpty(address.getHostAddress()) ? "127.0.0.1" : address.getHostAddress();
                    } else {
                        continue;
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("CommonUtils", "getPhoneIpAddress: ", e);
        }
        return "127.0.0.1";
    }

    /**
     * The listener is called at once on Wi-Fi, or only after the user confirms on a mobile
     * network; with code 0 it is never called.
     */
    public static void showDownloadDialog(Context context, final OnStartDownEmotionListener startDownEmotionListener) {
        switch (getNetworkType(context)) {
            // Covers both no active network and any network that is neither mobile nor Wi-Fi; this
            // dialog only offers dismissal.
            case 0:
                new IOSDialog.Builder(context).setTitle(R.string.emotinomall_network_error).setPositiveButton(R.string.emotionmall_confirm,
                        new DialogInterface.OnClickListener() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                return;
            case 1:
                startDownEmotionListener.onStartDownEmotionListener();
                return;
            // Reached for codes 2 and 3, which are the mobile cases. The positive button starts
            // the download and then dismisses, and the negative button only dismisses.
            default:
                new IOSDialog.Builder(context).setHint(R.string.emotionmall_hint).setTitle(R.string.emotionmall_is_down_no_wifi).setPositiveButton(R.string.emotionmall_confirm,
                        new DialogInterface.OnClickListener() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDownEmotionListener.onStartDownEmotionListener();
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.emotionmall_cancel, new DialogInterface.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                return;
        }
    }

    /**
     * getRealScreenWidth uses this to decide whether the Point size needs the DisplayMetrics
     * fallback; any value other than exactly 0, including a negative one, counts as usable.
     */
    private static boolean isNonZero(int screenWidth) {
        boolean ret = true;
        if (screenWidth == 0) {
            ret = false;
        }
        return ret;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as connected, and a null active network gives
        // false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    // 0: no network, 1: wifi, 2: mobile, 3: mobile over "cmnet"
    public static int getNetworkType(Context context) {
        int netType = 0;
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        // Any type other than mobile or wifi returns 0, the same as having no network.
        if (nType != ConnectivityManager.TYPE_MOBILE) {
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            }
            return netType;
        }
        String extraInfo = networkInfo.getExtraInfo();
        // A mobile network with empty extra info is plain mobile, 2.
        if (TextUtils.isEmpty(extraInfo)) {
            netType = 2;
            return netType;
        }
        // The comparison is made after lower-casing, so "CMNET" or "CmNet" also yield 3;
        // toLowerCase uses the default locale.
        if (extraInfo.toLowerCase().equals("cmnet")) {
            netType = 3;
            return netType;
        }
        // Any other non-empty extra info falls back to plain mobile.
        netType = 2;
        return netType;
    }

    public static int getScreenWidth(Context context) {
        // Reads the width directly with no fallback, unlike getRealScreenWidth.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int getRealScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;
        // If getSize reports a width of 0, widthPixels from the same display's metrics is used
        // instead; if that is also 0, 0 is returned.
        if (!isNonZero(screenWidth)) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }
}
