/*
 * Drives AgentInfoActivity under Robolectric against a LocalServer and the stored conversation
 * settings, and checks the uid that IMGlobalVariable reports. Each test sets the application as
 * the IM context and opens the screen the way callers do, through AgentInfoActivity.start and the
 * intent it fires. The cases cover the avatar, name and switches, hiding the pin setting through
 * the chat page config, history and clearing, closing for a bad agent, and the uid read from a
 * system property.
 */
package com.nd.module_im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.nd.app.factory.waw.R;
import com.nd.module_im.agent.activity.AgentInfoActivity;
import com.nd.module_im.im.activity.ChatHistoryMsgActivity;
import com.nd.module_im.im.util.ConversationUtils;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import localserver.LocalServer;
import nd.sdp.android.im.sdk._IMManager;

import static com.nd.app.factory.waw.HostTestHelper.listen;
import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent info screen and the IM globals. */
@RunWith(RobolectricTestRunner.class)
public class AgentInfoAndGlobalsTest {

    private static final String AGENT = "281474976720003";
    /**
     * The agent's conversation id is the agent id with an agent_ prefix, and the settings keys
     * below are built from it.
     */
    private static final String CONVERSATION = "agent_281474976720003";

    private LocalServer server;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server, and tearDown stops it.
        server = LocalServer.start(0);
        IMGlobalVariable.setContext(RuntimeEnvironment.getApplication());
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * start fires an intent from the plain activity. Robolectric records that intent, so building
     * the screen from it also checks the extras that start puts in.
     */
    private AgentInfoActivity open(String agentUri) {
        AgentInfoActivity.start(from, agentUri);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(AgentInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsAvatarNameAndStoredSwitchesAndStoresChanges() throws Exception {
        // Written before the screen opens, so the no-disturb switch must read it as checked on
        // creation while the pin switch stays off.
        ConversationUtils.getSettings().edit().putBoolean(ConversationUtils.noDisturbKey(CONVERSATION), true).commit();
        AgentInfoActivity activity = open(AGENT);
        assertEquals("Service Assistant", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        CompoundButton top = activity.findViewById(R.id.scTop);
        CompoundButton noDisturb = activity.findViewById(R.id.scNoDisturb);
        assertFalse(top.isChecked());
        assertTrue(noDisturb.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_switch_top).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_new_msg_notification).getVisibility());
        // the server's avatar (a teal disc) replaces the grey loading picture
        ImageView avatar = activity.findViewById(R.id.riv_agent_avatar);
        // The avatar arrives in the background. This polls up to 500 times, 10 ms apart (about
        // five seconds), idling the main looper each round so posted updates land, and reads the
        // centre pixel of the rounded drawable's bitmap until it turns teal.
        int colour = 0;
        for (int i = 0; i < 500 && colour != 0xFF00897B; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap bitmap = ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap();
            colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        assertEquals(0xFF00897B, colour);

        String topKey = ConversationUtils.topTimeKey(CONVERSATION);
        // Pinning stores a positive time under the pin key, and unpinning removes the key rather
        // than storing zero.
        top.performClick();
        assertTrue(ConversationUtils.getSettings().getLong(topKey, 0) > 0);
        top.performClick();
        assertFalse(ConversationUtils.getSettings().contains(topKey));
        noDisturb.performClick();
        assertFalse(ConversationUtils.getSettings().getBoolean(ConversationUtils.noDisturbKey(CONVERSATION), true));
        // the switch follows the stored value
        ConversationUtils.getSettings().edit().putBoolean(ConversationUtils.noDisturbKey(CONVERSATION), true).commit();
        // Checked again with no click and no reopening of the screen.
        assertTrue(noDisturb.isChecked());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hidesSettingsTheChatPageDoesNotOfferForAgents() {
        // Marks agent as the unable item for pinning in the in-memory chat page config before the
        // screen opens. The screen then hides the pin switch and its divider but keeps the
        // new-message notification row.
        Map<String, Object> properties = (Map<String, Object>) AppFactory.instance()
                .getPageConfig("cmp://com.nd.social.im/chat").get("properties");
        ((Map<String, Object>) ((List<Object>) properties.get("im_top_property")).get(0))
                .put("im_top_property_unable_item", "agent");
        AgentInfoActivity activity = open(AGENT);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_switch_top).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v_divider_between_top_and_disturb).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_new_msg_notification).getVisibility());
    }

    @Test
    public void historyListsMessagesAndClearDeletesThemAfterConfirming() throws Exception {
        // Registers for the clear event before anything opens, so the event fired by the clear
        // lands in received.
        List<MapScriptable> received = listen(from, "im_on_agent_messages_clear");

        AgentInfoActivity activity = open(AGENT);
        activity.findViewById(R.id.tv_view_history_msg).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(ChatHistoryMsgActivity.class, history).setup().get()
                .findViewById(R.id.lv_history_msg);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Hello, I am the service assistant.", list.getAdapter().getItem(0));

        activity.findViewById(R.id.tv_clear_chat_recorder).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The clear button only opens a confirm dialog, and both messages stay until its positive
        // button is pressed.
        assertEquals(2, _IMManager.instance.getConversation(CONVERSATION).getMessages().size());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Waits for the toast, which marks the end of the delete, before checking the messages and
        // the event.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(_IMManager.instance.getConversation(CONVERSATION).getMessages().isEmpty());
        assertEquals(AGENT, received.get(0).get("agentUri"));
    }

    @Test
    public void closesWithoutAgentUriOrForUnknownAgent() {
        // The screen finishes at once when there is no agent uri extra, and also for an id no
        // agent has.
        assertTrue(Robolectric.buildActivity(AgentInfoActivity.class).setup().get().isFinishing());
        assertTrue(open("no-such-agent").isFinishing());
    }

    @Test
    public void currentUidComesFromTheSignedInUser() {
        // The uid comes from the waw.uid system property. setUid(0) clears any held uid first so
        // the getter reads the property, and the finally block clears both again for later tests.
        System.setProperty("waw.uid", "20002");
        try {
            IMGlobalVariable.setUid(0);
            assertEquals(20002, IMGlobalVariable.getCurrentUid());
            assertEquals("20002", IMGlobalVariable.getCurrentUri());
        } finally {
            System.clearProperty("waw.uid");
            IMGlobalVariable.setUid(0);
        }
    }
}
