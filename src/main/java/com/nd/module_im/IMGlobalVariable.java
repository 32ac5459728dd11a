/*
 * Holds IM state for the whole process in static fields: the current user's uid, the application
 * context, the id of the conversation open in chat, shared image display options and page sizes.
 * getCurrentUid and getContext fill their values on first use, from the org-tree user adapter and
 * from AppFactory, and setUid and setContext let callers set them directly.
 */
package com.nd.module_im;

import android.content.Context;

import com.nd.android.im.orgtree_adapter.IUser;
import com.nd.android.im.orgtree_adapter.OrgTreeAdapterManager;
import com.nd.app.factory.waw.R;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class IMGlobalVariable {

    private static Context appContext;
    private static long currentUid;
    private static String currChatConversationId;

    //Display Opt
    public static DisplayImageOptions chatDisplayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.general_picture_normal)
            .showImageForEmptyUri(R.drawable.general_picture_normal)
            .showImageOnFail(R.drawable.general_picture_error)
            .considerExifParams(true)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
    /**
     * Public and not final, so a change made anywhere applies to every caller.
     */
    public static int CHAT_PAGE = 15;
    public static int CHAT_PAGE_MAX = 1500;

    public IMGlobalVariable() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static long getCurrentUid() {
        // 0 means the uid is not known yet. If there is no user or the lookup throws, it stays 0
        // and the lookup is tried again on the next call.
        if (currentUid == 0) {
            try {
                IUser user = OrgTreeAdapterManager.getInstances().getUcOrgAdapter().getCurrUser();
                if (user != null) {
                    currentUid = user.getUid();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return currentUid;
    }

    public static String getCurrentUri() {
        // The uid as a decimal string, for example "0" while it is still unknown.
        return "" + getCurrentUid();
    }

    public static Context getContext() {
        if (appContext == null) {
            appContext = AppFactory.instance().getApplicationContext();
        }
        return appContext;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, never the passed Activity or other context itself.
        IMGlobalVariable.appContext = context.getApplicationContext();
    }

    public static void setUid(long uid) {
        currentUid = uid;
    }

    public static String getCurrChatConversationId() {
        return currChatConversationId;
    }

    public static void setCurrChatConversationId(String currChatConversationId) {
        IMGlobalVariable.currChatConversationId = currChatConversationId;
    }
}
