/*
 * Launches one screen of the app under Robolectric to show its content. The waw.screen system
 * property picks the screen, which is reached the way the app reaches it: a host page, a static
 * start method or a direct intent. The screen is built from the started intent, waited on where it
 * loads data, and printed as a flat list of visible texts, checked states and images. The local
 * server runs for the whole launch and is stopped in finally.
 */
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

import com.nd.android.playingreward.view.activity.RewardActivity;
import com.nd.android.playingreward.view.activity.RewardReceiveListActivity;
import com.nd.ele.android.exp.main.sample.MainSampleQuizPlayerViewActivity;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.module_im.agent.activity.AgentInfoActivity;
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

    private static final String REWARD = "cmp://com.nd.social.playingreward/";

    @Test
    public void launch() throws Exception {
        LocalServer server = LocalServer.start(0);
        try {
            // Unknown or missing values fall through to the quiz sample screen.
            String screen = System.getProperty("waw.screen", "quiz");
            Activity activity;
            switch (screen) {
                case "rewardPanel":
                    // The caller is its own listener, so the host starts the panel from it, and
                    // the next started activity carries the panel's intent.
                    CallerActivity caller = Robolectric.buildActivity(CallerActivity.class).setup().get();
                    AppFactory.instance().goPageForResult(REWARD + "rewardPanel?reward_biz_type=microblog&reward_type=flower,gift"
                            + "&reward_recv_user_id=10002&reward_id=1001&reward_summary=A%20walk%20by%20the%20sea", caller);
                    activity = Robolectric.buildActivity(RewardActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
                    break;
                case "rewardList":
                    AppFactory.instance().goPage(RuntimeEnvironment.getApplication(), REWARD + "prAwardList?to_uid=10002&object_type=microblog&object_id=1001");
                    activity = Robolectric.buildActivity(RewardReceiveListActivity.class,
                            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
                    TextView loaded = activity.findViewById(R.id.tv_reward_empty);
                    // Waits at most 250 rounds of 20 ms, about 5 seconds, for the empty view to
                    // get text, idling the main looper each round; if no text comes, the loop ends
                    // and the screen is printed as it is.
                    for (int i = 0; i < 250 && loaded.getText().length() == 0; i++) {
                        Thread.sleep(20);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    break;
                case "agent":
                    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
                    // The agent id falls back to a fixed value unless waw.agentUri is set.
                    AgentInfoActivity.start(from, System.getProperty("waw.agentUri", "281474976720003"));
                    activity = Robolectric.buildActivity(AgentInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
                    break;
                case "business":
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                            .putExtra(BusinessListActivity.APP_KEY, System.getProperty("waw.appKey", "waw-help"));
                    activity = Robolectric.buildActivity(BusinessListActivity.class, intent).setup().get();
                    SwipeRefreshLayout loading = activity.findViewById(R.id.srLayout);
                    // Waits while the list is still refreshing: up to 500 rounds of 20 ms, about
                    // 10 seconds, idling the looper first in each round.
                    for (int i = 0; i < 500 && loading.isRefreshing(); i++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(20);
                    }
                    break;
                default:
                    activity = Robolectric.buildActivity(MainSampleQuizPlayerViewActivity.class).setup().get();
            }
            // Idles once more so posted view work is done before printing.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    /** The caller that waits for the reward panel's result. */
    public static class CallerActivity extends Activity implements ICallBackListener {
        @Override
        public Activity getActivityContext() {
            return this;
        }

        @Override
        public int getRequestCode() {
            // Any request code serves here; the launcher never reads the result.
            return 1;
        }
    }

    /** Prints the shown views in view order: texts, checked state of buttons, images. */
    static void print(View view, String indent) {
        // An invisible view is skipped with its whole subtree. CompoundButton is tested before
        // TextView because it is a TextView too, and a text view with empty text or an image view
        // with no drawable prints nothing. Children keep the same indent, so the output is flat in
        // view order.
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
