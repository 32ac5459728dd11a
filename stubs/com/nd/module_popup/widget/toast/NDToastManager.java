package com.nd.module_popup.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the popup module's toast manager: a plain Android toast.
 */
public class NDToastManager {

    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
