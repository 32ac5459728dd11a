package com.nd.app.factory.waw;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.ele.android.exp.main.sample.MainSampleQuizPlayerViewActivity;
import com.nd.sdp.im.customerservice.ui.business.BusinessListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host under Robolectric: the local server in-process, the Application
 * (which starts the host), then the screen named by -Dwaw.screen, and prints what it shows in
 * view order. The normal test run skips it; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        LocalServer server = LocalServer.start(0);
        try {
            String screen = System.getProperty("waw.screen", "quiz");
            Activity activity;
            switch (screen) {
                case "business":
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                            .putExtra(BusinessListActivity.APP_KEY, System.getProperty("waw.appKey", "waw-help"));
                    activity = Robolectric.buildActivity(BusinessListActivity.class, intent).setup().get();
                    SwipeRefreshLayout loading = activity.findViewById(R.id.srLayout);
                    for (int i = 0; i < 500 && loading.isRefreshing(); i++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(20);
                    }
                    break;
                default:
                    activity = Robolectric.buildActivity(MainSampleQuizPlayerViewActivity.class).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    /** Prints the shown views in view order: texts, checked state of buttons, images. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            System.out.println(indent + (button.isChecked() ? "(x) " : "( ) ") + button.getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println(indent + text);
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[image]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
