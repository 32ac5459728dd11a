package com.nd.smartcan.core.security;

import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.core.restful.ResourceException;

/**
 * Stand-in for the framework's security hooks (sign-in, not rebuilt). It signs each request with
 * the signed-in user of the shared session (UCManager) and never blocks a request. A 401 reply is
 * signed again and retried.
 */
public final class SecurityDelegate {

    private static final SecurityDelegate INSTANCE = new SecurityDelegate();

    private SecurityDelegate() {
    }

    public static SecurityDelegate getInstance() {
        return INSTANCE;
    }

    /** The sign-in service would hold requests here while it renews a session; this one never does. */
    public void doIntercept() {
    }

    public void handleBeforeSend(IRequestDelegate request) {
        request.setHeader("Authorization", "DEBUG userid=" + UCManager.getInstance().getCurrentUserId());
    }

    public void finalHandleBeforeSend(IRequestDelegate request) {
    }

    public static boolean isShouldRetryByCode(IRequestDelegate request, int code, String location) {
        return code == 401;
    }

    /** Signs the request again from the session; 1 asks for the retry. */
    public int handleError(IRequestDelegate request, ResourceException exception, boolean isFinal) {
        handleBeforeSend(request);
        return 1;
    }
}
