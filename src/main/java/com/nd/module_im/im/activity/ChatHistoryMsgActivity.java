/*
 * Shows the messages of the conversation whose id start puts into the launching intent. onCreate
 * reads that id back, asks the IM manager for the conversation and hands its message strings to an
 * ArrayAdapter over a one-line list. When the manager returns no conversation, the screen shows an
 * empty list instead of failing.
 */
package com.nd.module_im.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nd.app.factory.waw.R;
import com.nd.module_im.common.activity.BaseIMCompatActivity;

import java.util.Collections;
import java.util.List;

import nd.sdp.android.im.sdk._IMManager;
import nd.sdp.android.im.sdk.im.conversation.IConversation;

/**
 * Lists the messages of one conversation, oldest first.
 */
public class ChatHistoryMsgActivity extends BaseIMCompatActivity {

    /**
     * Intent extra key that start writes and onCreate reads; both must use the same key for the id
     * to arrive.
     */
    private static final String CONVERSATION_ID = "CONVERSATION_ID";

    /** Lists the whole conversation: the chatter and the message to locate (msgId) are not used. */
    public static void start(Context context, String chatterUri, String conversationId, String msgId) {
        Intent intent = new Intent(context, ChatHistoryMsgActivity.class);
        intent.putExtra(CONVERSATION_ID, conversationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_chat_activity_history_msg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.im_chat_view_history_msg);
        setSupportActionBar(toolbar);

        IConversation conversation = _IMManager.instance.getConversation(getIntent().getStringExtra(CONVERSATION_ID));
        // A null conversation gives an immutable empty list, so the adapter below never receives
        // null.
        List<String> messages = conversation == null ? Collections.<String>emptyList() : conversation.getMessages();
        ListView list = (ListView) findViewById(R.id.lv_history_msg);
        // simple_list_item_1 shows each element's toString, which for these strings is the message
        // text itself.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages));
    }
}
