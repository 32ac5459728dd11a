package com.nd.module_im.im.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nd.module_im.IMGlobalVariable;

import nd.sdp.android.im.sdk.im.conversation.IConversation;

/**
 * Per-conversation settings, stored on the device: the time a conversation was pinned at (absent:
 * not pinned) and its no-disturb flag.
 */
public final class ConversationUtils {

    private static final String SETTINGS = "im_conversation_settings";

    private ConversationUtils() {
    }

    public static SharedPreferences getSettings() {
        return IMGlobalVariable.getContext().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public static String topTimeKey(String conversationId) {
        return "top_time_" + conversationId;
    }

    public static String noDisturbKey(String conversationId) {
        return "no_disturb_" + conversationId;
    }

    /** Pins the conversation with the current time, or unpins it. */
    public static void switchTopTime(IConversation conversation, boolean isTop) {
        String key = topTimeKey(conversation.getConversationId());
        if (isTop) {
            getSettings().edit().putLong(key, System.currentTimeMillis()).apply();
        } else {
            getSettings().edit().remove(key).apply();
        }
    }
}
