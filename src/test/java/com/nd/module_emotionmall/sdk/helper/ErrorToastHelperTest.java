/*
 * Calls ErrorToastHelper.showError with various failures and reads the text of the latest toast. A
 * ResourceException carrying one of seven known codes shows that code's collect string, whatever
 * the server's message says. Any other code shows the server's message. A failure without error
 * info, or any other exception, shows the generic collect-failed text.
 */
package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;

import com.nd.app.factory.waw.R;
import com.nd.smartcan.core.restful.ExtraErrorInfo;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.core.restful.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** ErrorToastHelper.showError toasts the collect text of each server code, else the fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class ErrorToastHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private String toastFor(Throwable t) {
        ErrorToastHelper.showError(app, t);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds a 403 ResourceException carrying the given code and message as its extra error info.
     */
    private static ResourceException serverError(String code, String message) {
        return new ResourceException(new Status(403, "Forbidden"), new ExtraErrorInfo(code, message));
    }

    @Test
    public void eachKnownCodeShowsItsCollectText() {
        Object[][] table = {
                {"IME/PACKAGE_NOT_FOUND", R.string.emotionmall_collect_pack_not_found},
                {"IME/FAV_EMOT_DUPLICATE", R.string.emotionmall_collect_emot_duplicate},
                {"IME/BILL_REQUIRED", R.string.emotionmall_collect_bill_required},
                {"IME/VIP_REQUIRED", R.string.emotionmall_collect_vip_required},
                {"IME/VIP_RANK_REQUIRED", R.string.emotionmall_collect_vip_rank_required},
                {"IME/RANK_REQUIRED", R.string.emotionmall_collect_rank_required},
                {"IME/FAV_EMOT_EXCEED", R.string.emotionmall_collect_emot_exceed},
        };
        for (Object[] row : table) {
            // The message is always "server text", so a match shows the toast came from the code's
            // resource rather than from the message.
            assertEquals(app.getString((Integer) row[1]), toastFor(serverError((String) row[0], "server text")));
        }
    }

    @Test
    public void otherFailuresShowTheServerMessageElseCollectFailed() {
        String failed = app.getString(R.string.emotionmall_collect_failed);
        assertEquals("Quota reached", toastFor(serverError("IME/OTHER", "Quota reached")));
        // A 500 without extra error info has no code or message to show, so the fallback appears.
        assertEquals(failed, toastFor(new ResourceException(new Status(500, "Internal Server Error"))));
        assertEquals(failed, toastFor(new IOException("reset")));
    }
}
