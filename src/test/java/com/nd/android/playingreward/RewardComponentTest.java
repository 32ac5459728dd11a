package com.nd.android.playingreward;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.android.playingreward.view.activity.RewardActivity;
import com.nd.android.playingreward.view.activity.RewardReceiveListActivity;
import com.nd.android.playingreward.view.model.LbsLocationEvent;
import com.nd.android.playingreward.view.model.PaymentResultEvent;
import com.nd.android.playingreward.view.model.RewardInfo;
import com.nd.app.factory.waw.R;
import com.nd.sdp.android.palyingrewardsdk.AwardClient;
import com.nd.sdp.android.palyingrewardsdk.bean.AwardInfo;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import localserver.LocalServer;

import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reward component as the host creates and calls it. */
@RunWith(RobolectricTestRunner.class)
public class RewardComponentTest {

    private static final String PAGE = "cmp://" + RewardComponent.COMPONENT_ID + "/";

    private LocalServer server;
    private final AppFactory host = AppFactory.instance();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity caller;
    /**
     * The listener reads caller only when the host asks for it, so the listener can exist before
     * setUp builds the activity.
     */
    private final ICallBackListener listener = new ICallBackListener() {
        @Override
        public Activity getActivityContext() {
            return caller;
        }

        @Override
        public int getRequestCode() {
            // The first test expects this value back as the started panel's request code.
            return 7;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the activity the host asked the caller to start for a result, or null when it
     * started none, as in the refused cases.
     */
    private IntentForResult openPanel(String query) {
        host.goPageForResult(PAGE + "rewardPanel?" + query, listener);
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    private static String repeat(int n) {
        return String.join("", Collections.nCopies(n, "s"));
    }

    @Test
    public void panelOpensWithInfoAndPickSendsAwardWithLocation() throws Exception {
        // The %20 values decode to spaces, so reward_type lists flower, a space-led CNY and a bare
        // 5; the info is expected to keep only types 1 and 4.
        IntentForResult started = openPanel("reward_biz_type=IM&reward_type=flower,%20CNY,5&reward_recv_user_id=10002"
                + "&reward_recv_user_name=Li%20Lei&reward_id=m1&reward_isShow_userInfo=true&reward_summary=" + repeat(60));
        assertEquals(7, started.requestCode);
        RewardInfo info = (RewardInfo) started.intent.getSerializableExtra(RewardActivity.EXTRA_REWARD_INFO);
        assertEquals("1,4", info.getType());
        // A 60-character summary becomes its first 47 characters plus three dots, 50 in all; the
        // next test keeps a summary of exactly 50 whole.
        assertEquals(repeat(47) + "...", info.getSummary());
        assertEquals("Reward this message", info.getBizTypeDesc());
        assertEquals("Li Lei", info.getRecvUserName());
        assertTrue(info.isShowUserInfo());
        assertEquals("Thank you for your reward!", info.getSuccessHint());
        // The success icon is a drawable id given as text, and it may be any of the three feedback
        // pictures.
        assertTrue(Arrays.asList(String.valueOf(R.drawable.reward_feedback_pic_one), String.valueOf(R.drawable.reward_feedback_pic_two),
                String.valueOf(R.drawable.reward_feedback_pic_three)).contains(info.getSuccessIcon()));

        RewardActivity panel = Robolectric.buildActivity(RewardActivity.class, started.intent).setup().get();
        MapScriptable<String, Object> location = new MapScriptable<>();
        location.put("result", true);
        location.put("address", "{\"longitude\":118.1,\"latitude\":24.4,\"address\":\"Xiamen\"}");
        // The event is fired after setup, with the address as JSON text; the award below is
        // expected to carry longitude,latitude as lbsGeo and the address as lbsDesc.
        host.triggerEvent(app, "lbs_update_location_event", location);
        ViewGroup types = panel.findViewById(R.id.ll_reward_types);
        assertEquals(2, types.getChildCount());
        assertEquals("CNY", ((TextView) types.getChildAt(1)).getText().toString());
        types.getChildAt(0).performClick();
        // The result turns OK once the send completes; the chosen type 1 is the first of the
        // info's 1,4.
        waitFor(() -> shadowOf(panel).getResultCode() == Activity.RESULT_OK);
        assertEquals("1", shadowOf(panel).getResultIntent().getStringExtra(RewardActivity.EXTRA_REWARD_TYPE));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.iv_reward_success_icon).getVisibility());
        AwardInfo award = AwardClient.getAwards("10002", "IM", "m1").get(0);
        // Sender 10001 is the current user, the same id that the next test's self-reward check
        // refuses.
        assertEquals(10001, award.getFromUid());
        assertEquals("118.1,24.4", award.getLbsGeo());
        assertEquals("Xiamen", award.getLbsDesc());
    }

    @Test
    public void panelDefaultsSelfCheckAndMissingValues() {
        IntentForResult started = openPanel("reward_biz_type=microblog&reward_recv_user_id=10002&reward_id=1&reward_summary=" + repeat(50));
        RewardInfo info = (RewardInfo) started.intent.getSerializableExtra(RewardActivity.EXTRA_REWARD_INFO);
        // Without reward_type the microblog panel falls back to 1,2,3, and without
        // reward_isShow_userInfo the user info is hidden.
        assertEquals("1,2,3", info.getType());
        assertEquals(repeat(50), info.getSummary());
        assertEquals("Reward this post", info.getBizTypeDesc());
        assertFalse(info.isShowUserInfo());

        // Rewarding 10001 starts nothing and shows a toast. A missing reward_id also starts
        // nothing, and the count staying at 1 shows it adds no toast, just as the first panel
        // added none.
        assertNull(openPanel("reward_biz_type=microblog&reward_recv_user_id=10001&reward_id=1&reward_summary=s"));
        assertEquals("You cannot reward yourself", ShadowToast.getTextOfLatestToast());
        assertNull(openPanel("reward_biz_type=microblog&reward_recv_user_id=10002&reward_summary=s"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void serverDownShowsErrorsAndKeepsPanelOpen() throws Exception {
        // Stopping the server first makes both the award send and the list load fail.
        server.stop();
        Intent intent = new Intent(app, RewardActivity.class).putExtra(RewardActivity.EXTRA_REWARD_INFO,
                new RewardInfo("IM", "3", "10002", null, "x", "hint", "m2", "s", true, ""));
        RewardActivity panel = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tv_reward_user_name).getVisibility());
        ViewGroup types = panel.findViewById(R.id.ll_reward_types);
        types.getChildAt(0).performClick();
        // The first type being enabled again marks the end of the failed send; the failure toast,
        // the canceled result and the still-open panel are checked after it.
        waitFor(() -> types.getChildAt(0).isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reward failed: "));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(panel).getResultCode());
        assertFalse(panel.isFinishing());

        // Built with no intent, the list still loads and is expected to show the error text in its
        // empty view.
        RewardReceiveListActivity list = Robolectric.buildActivity(RewardReceiveListActivity.class).setup().get();
        TextView empty = list.findViewById(R.id.tv_reward_empty);
        waitFor(() -> empty.getText().length() > 0);
        assertEquals("The rewards could not be loaded", empty.getText().toString());
    }

    @Test
    public void receivedListShowsAwardsSentBefore() throws Exception {
        AwardInfo award = new AwardInfo();
        award.setToUid("10005");
        award.setObjectType("IM");
        award.setObjectId("m9");
        award.setType("3");
        award.setFromUid(10001);
        // The award is stored straight through the award client, so the list reads an award that
        // no panel sent.
        AwardClient.sendAward(award);
        host.goPage(app, PAGE + "prAwardList?to_uid=10005&object_type=IM&object_id=m9");
        Intent intent = shadowOf(app).getNextStartedActivity();
        RewardReceiveListActivity list = Robolectric.buildActivity(RewardReceiveListActivity.class, intent).setup().get();
        ListView awards = list.findViewById(R.id.lv_reward_awards);
        waitFor(() -> awards.getAdapter().getCount() == 1);
        assertEquals("Gift from 10001", awards.getAdapter().getItem(0));

        // Empty parameters make the page start no activity.
        host.goPage(app, PAGE + "prAwardList?to_uid=&object_type=&object_id=");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** EventBus calls public methods of a public class only. */
    public static class EventSubscriber {
        /**
         * Both handlers add to one list, so the order across the two event types can be checked.
         */
        final List<Object> events = new ArrayList<>();

        public void onEvent(PaymentResultEvent event) {
            events.add(event);
        }

        public void onEvent(LbsLocationEvent event) {
            events.add(event);
        }
    }

    @Test
    public void paymentResultsOfThisComponentAndLocationsArePosted() {
        EventSubscriber subscriber = new EventSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            MapScriptable<String, Object> other = new MapScriptable<>();
            other.put("source_component_id", "com.nd.social.flower");
            // A payment result that names another component's id is expected to be dropped.
            host.triggerEvent(app, "payment_event_pay_result", other);
            MapScriptable<String, Object> own = new MapScriptable<>();
            own.put("source_component_id", RewardComponent.COMPONENT_ID);
            host.triggerEvent(app, "payment_event_pay_result", own);
            // Idling here lets the payment event be handled before the location event is
            // triggered; the index checks below rely on that order.
            shadowOf(Looper.getMainLooper()).idle();
            // A null map is still posted, as a location event carrying null.
            host.triggerEvent(app, "lbs_update_location_event", null);
            assertEquals(2, subscriber.events.size());
            assertEquals(own, ((PaymentResultEvent) subscriber.events.get(0)).getMapScriptable());
            assertNull(((LbsLocationEvent) subscriber.events.get(1)).getMapScriptable());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void queryProviderAnswersTheServersAwards() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("to_uid", "10002");
        params.put("object_type", "microblog");
        params.put("object_id", "1001");
        // The query answers the server's awards for receiver 10002 on microblog 1001 as JSON array
        // text; two are expected, the first from 10003.
        JSONArray awards = new JSONArray(host.getDataCenter().query("com.nd.social.playingreward.filter.query_reward", params));
        assertEquals(2, awards.length());
        assertEquals(10003, awards.getJSONObject(0).getLong("fromUid"));
    }

    @Test
    public void logoutBroadcastsAndClosesRewardScreensLoginNotifies() {
        RewardReceiveListActivity list = Robolectric.buildActivity(RewardReceiveListActivity.class).setup().get();
        RewardComponent component = (RewardComponent) host.getComponent(RewardComponent.COMPONENT_ID);
        // Logout finishes the open list and broadcasts the store logout action; login then
        // broadcasts the other action, so the intents arrive in call order.
        component.logOutEvent(new MapScriptable());
        assertTrue(list.isFinishing());
        component.loginInEvent(new MapScriptable());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.nd.android.store.LOGOUT", sent.get(0).getAction());
        assertEquals("store_login_logout_broadcast", sent.get(1).getAction());
    }
}
