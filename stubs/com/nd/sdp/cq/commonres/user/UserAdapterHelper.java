package com.nd.sdp.cq.commonres.user;

import com.nd.smartcan.accountclient.UCManager;

/**
 * Stand-in for the common resources' user helper (sign-in, not rebuilt): the signed-in user's uid
 * from the shared session of UCManager.
 */
public final class UserAdapterHelper {

    private UserAdapterHelper() {
    }

    public static long getCurrentUserUid() {
        return UCManager.getInstance().getCurrentUserId();
    }
}
