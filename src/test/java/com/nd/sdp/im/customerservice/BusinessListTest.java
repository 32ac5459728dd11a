/*
 * Runs BusinessListActivity and CompPage_InitConversation against a LocalServer. A screen is built
 * with an app key extra and counts as loaded once its swipe-refresh spinner stops. The chat page a
 * screen asks for is read from AppFactory's unhandled page list, and the conversation it saves is
 * read from the customer service store. The cases are a three-business grid, no businesses, a
 * server error with retry, a single business opened at once, a screen closed mid-load, and
 * entering a service directly.
 */
package com.nd.sdp.im.customerservice;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.sdp.im.customerservice.basicService.CustomerServiceManager;
import com.nd.sdp.im.customerservice.component.compage.CompPage_InitConversation;
import com.nd.sdp.im.customerservice.sdk.ConversationInfo2;
import com.nd.sdp.im.customerservice.ui.business.BusinessListActivity;
import com.nd.smartcan.appfactory.AppFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import localserver.LocalServer;

import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The business list and entering a service, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessListTest {

    /**
     * Chat page URLs end in the conversation id, so each expected page is this prefix plus an id
     * such as cs-1.
     */
    private static final String CHAT = "cmp://com.nd.social.im/chat?conversationId=";

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }
    /**
     * These are the page requests AppFactory left unhandled, and a non-empty list means a chat
     * page was asked for.
     */
    private static List<String> pages() {
        return AppFactory.instance().getUnhandledPages();
    }

    /**
     * Returns the controller rather than the activity so tests can drive its lifecycle. waitFor
     * holds until the spinner stops, which marks the end of the load.
     */
    private static ActivityController<BusinessListActivity> open(String appKey) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                .putExtra(BusinessListActivity.APP_KEY, appKey);
        ActivityController<BusinessListActivity> controller = Robolectric.buildActivity(BusinessListActivity.class, intent).setup();
        final SwipeRefreshLayout loading = controller.get().findViewById(R.id.srLayout);
        waitFor(() -> !loading.isRefreshing());
        return controller;
    }

    @Test
    public void listShowsTheBusinessesInAGridAndATapOpensOne() throws Exception {
        BusinessListActivity activity = open("waw-help").get();
        RecyclerView list = activity.findViewById(R.id.rvBusinessView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llError).getVisibility());
        // waw-help has three businesses, shown three to a row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View payment = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Payment", ((TextView) payment.findViewById(R.id.tv_name)).getText().toString());

        // Tapping Payment enters its service. It stores conversation cs-1 with group 102 and asks
        // for the chat page.
        payment.performClick();
        waitFor(() -> !pages().isEmpty());
        assertEquals(CHAT + "cs-1", pages().get(0));
        assertEquals(102, CustomerServiceManager.getInstance().getAppConvStore().getByConversationId("cs-1").getGroupID());
    }

    @Test
    public void noBusinessShowsTheEmptyViewWithoutRetry() throws Exception {
        BusinessListActivity activity = open("waw-none").get();
        assertEquals(View.GONE, activity.findViewById(R.id.rvBusinessView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llError).getVisibility());
        // With no business there is nothing to retry, so the refresh button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btnRefresh).getVisibility());
        assertEquals(activity.getString(R.string.im_customer_service_business_list_tip_null),
                ((TextView) activity.findViewById(R.id.tvErrorText)).getText().toString());
    }

    @Test
    public void serverErrorShowsTheErrorViewAndRetryReloads() throws Exception {
        // Stopped before the screen opens, so the first load fails, and a new server is started
        // before the retry.
        server.stop();
        BusinessListActivity activity = open("waw-help").get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llError).getVisibility());
        assertEquals(activity.getString(R.string.im_customer_service_business_list_tip_error),
                ((TextView) activity.findViewById(R.id.tvErrorText)).getText().toString());

        server = LocalServer.start(0);
        // Retry runs the load again with the spinner showing, so the test waits for the spinner to
        // stop before checking the grid.
        activity.findViewById(R.id.btnRefresh).performClick();
        final SwipeRefreshLayout loading = activity.findViewById(R.id.srLayout);
        waitFor(() -> !loading.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.llError).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvBusinessView)).getAdapter().getItemCount());
    }

    @Test
    public void oneBusinessIsShownThenOpenedAndTheListClosesOnReturn() throws Exception {
        ActivityController<BusinessListActivity> controller = open("waw-shop");
        // With a single business, the screen opens its service without a tap while staying open
        // itself.
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.rvBusinessView)).getAdapter().getItemCount());
        waitFor(() -> !pages().isEmpty());
        assertEquals(CHAT + "cs-1", pages().get(0));
        assertFalse(controller.get().isFinishing());

        // Coming back from the chat page, a pause then a resume, finishes the list.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void screenClosedWhileLoadingShowsAndOpensNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                .putExtra(BusinessListActivity.APP_KEY, "waw-shop");
        // resumed, so loading, but not yet made visible, which would run the main looper
        ActivityController<BusinessListActivity> controller = Robolectric.buildActivity(BusinessListActivity.class, intent)
                .create().start().resume();
        // Torn down before the answer can arrive.
        controller.pause().stop().destroy();
        // the answer comes within a second
        final long end = System.currentTimeMillis() + 1000;
        // The condition depends only on the clock, so waitFor here just spends the second. The
        // late answer must then neither fill the list nor open a page.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, ((RecyclerView) controller.get().findViewById(R.id.rvBusinessView)).getAdapter().getItemCount());
        assertTrue(pages().isEmpty());
    }

    @Test
    public void enteringAServiceStoresTheConversationAndAsksForItsChatPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Called directly with the app key and business 103, skipping the list screen.
        CompPage_InitConversation.jumpIntoService(app, "waw-help", 103);
        waitFor(() -> !pages().isEmpty());
        assertEquals(CHAT + "cs-1", pages().get(0));
        ConversationInfo2 stored = CustomerServiceManager.getInstance().getAppConvStore().getByConversationId("cs-1");
        assertEquals("waw-help", stored.getAppKey());
        assertEquals(103, stored.getGroupID());

        // a business the server does not know: a toast, and no chat page
        CompPage_InitConversation.jumpIntoService(app, "waw-help", 999);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.im_customer_service_enter_service_failed), ShadowToast.getTextOfLatestToast());
        // The failed entry added no page, so only the first request is there.
        assertEquals(1, pages().size());
    }
}
