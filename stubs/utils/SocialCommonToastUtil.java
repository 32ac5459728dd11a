package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the social common library's toast helper: a short toast of a string resource.
 */
public final class SocialCommonToastUtil {

    private SocialCommonToastUtil() {
    }

    public static void display(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
