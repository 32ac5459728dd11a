package utils.ListenerUtils;

import android.content.Intent;

import com.nd.smartcan.appfactory.AppFactory;

/**
 * Stand-in for the social common library's login listener helper: tells the app's listeners of a
 * login by a broadcast with the given action.
 */
public final class SocialLoginListenerUtils {

    private static final SocialLoginListenerUtils INSTANCE = new SocialLoginListenerUtils();

    private SocialLoginListenerUtils() {
    }

    public static SocialLoginListenerUtils getInstance() {
        return INSTANCE;
    }

    public void notifyLoginSuccess(String action) {
        AppFactory.instance().getApplicationContext().sendBroadcast(new Intent(action));
    }
}
