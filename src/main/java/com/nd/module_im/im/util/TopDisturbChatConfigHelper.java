package com.nd.module_im.im.util;

import android.widget.CompoundButton;

import com.nd.module_im.common.widget.ExtendSwitchCompat;
import com.nd.module_im.im.bean.ConversationKind;
import com.nd.module_im.im.widget.friendDetail.SwitchCompatNoDisturb;
import com.nd.smartcan.appfactory.AppFactory;

import java.util.List;
import java.util.Map;

import rx.functions.Action0;

/**
 * Pin and no-disturb switches of a chat settings screen. The chat page's properties
 * im_top_property and im_no_disturb_property list the kinds of conversation for which the setting
 * is not offered (items im_top_property_unable_item, im_no_disturb_property_unable_item).
 */
public final class TopDisturbChatConfigHelper {

    private static final String CHAT_PAGE = "cmp://com.nd.social.im/chat";

    private TopDisturbChatConfigHelper() {
    }

    /** Shows the stored pin state; runs hide when pinning is not offered for this kind. */
    public static void setSwitchTop(ConversationKind kind, String conversationId, ExtendSwitchCompat switchTop, Action0 hide) {
        switchTop.setChecked(ConversationUtils.getSettings().contains(ConversationUtils.topTimeKey(conversationId)));
        if (isUnable("im_top_property", kind)) {
            hide.call();
        }
    }

    /**
     * Shows and follows the stored no-disturb flag and stores the user's changes; runs hide when
     * no-disturb is not offered for this kind.
     */
    public static void setSwitchNoDisturb(ConversationKind kind, SwitchCompatNoDisturb switchNoDisturb,
                                          String conversationId, Action0 hide) {
        final String key = ConversationUtils.noDisturbKey(conversationId);
        switchNoDisturb.observe(ConversationUtils.getSettings(), key);
        switchNoDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConversationUtils.getSettings().edit().putBoolean(key, isChecked).apply();
            }
        });
        if (isUnable("im_no_disturb_property", kind)) {
            hide.call();
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean isUnable(String property, ConversationKind kind) {
        Map<String, Object> page = AppFactory.instance().getPageConfig(CHAT_PAGE);
        Object properties = page == null ? null : page.get("properties");
        Object items = properties instanceof Map ? ((Map<String, Object>) properties).get(property) : null;
        if (items instanceof List) {
            for (Object item : (List<Object>) items) {
                if (item instanceof Map && kind.name().equals(((Map<String, Object>) item).get(property + "_unable_item"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
