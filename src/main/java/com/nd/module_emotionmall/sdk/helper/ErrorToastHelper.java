/*
 * Turns a failure into the short toast text shown by the emotion mall. Known server error codes
 * carried by a ResourceException map to specific string resources. Other ResourceExceptions use
 * ErrorMessageUtil with the generic collect-failed string as fallback. Any other throwable, or an
 * empty result, shows that generic string.
 */
package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.utils.ErrorMessageUtil;
import com.nd.module_popup.widget.toast.NDToastManager;
import com.nd.smartcan.core.restful.ResourceException;

/**
 * < Description > 错误toast显示
 */
public class ErrorToastHelper {
    /**
     * Text comes from getErrorText; with a null context it is the empty string.
     */
    public static void showError(Context context, Throwable t) {
        NDToastManager.showToast(context, getErrorText(context, t), Toast.LENGTH_SHORT);
    }

    /**
     * Returns an empty string when context is null, because no string resources can be read
     * without it.
     */
    private static String getErrorText(Context context, Throwable t) {
        String commonTxt = "";
        if (context != null) {
            if (t instanceof ResourceException) {
                ResourceException e = (ResourceException) t;
                if (e.getExtraErrorInfo() != null) {
                    String errorCode = e.getExtraErrorInfo().getCode();
                    if(!TextUtils.isEmpty(errorCode)) {
                        // Each recognised code selects a dedicated message, so IME/VIP_REQUIRED
                        // shows emotionmall_collect_vip_required. An unknown code leaves commonTxt
                        // empty so the fallbacks below apply.
                        switch (errorCode) {
                            case "IME/PACKAGE_NOT_FOUND":
                                commonTxt = context.getString(R.string.emotionmall_collect_pack_not_found);
                                break;
                            case "IME/FAV_EMOT_DUPLICATE":
                                commonTxt = context.getString(R.string.emotionmall_collect_emot_duplicate);
                                break;
                            case "IME/BILL_REQUIRED":
                                commonTxt = context.getString(R.string.emotionmall_collect_bill_required);
                                break;
                            case "IME/VIP_REQUIRED":
                                commonTxt = context.getString(R.string.emotionmall_collect_vip_required);
                                break;
                            case "IME/VIP_RANK_REQUIRED":
                                commonTxt = context.getString(R.string.emotionmall_collect_vip_rank_required);
                                break;
                            case "IME/RANK_REQUIRED":
                                commonTxt = context.getString(R.string.emotionmall_collect_rank_required);
                                break;
                            case "IME/FAV_EMOT_EXCEED":
                                commonTxt = context.getString(R.string.emotionmall_collect_emot_exceed);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Reached for any ResourceException whose code was missing or unrecognised,
                // including one with no extra error info at all.
                if (TextUtils.isEmpty(commonTxt)) {
                    commonTxt = ErrorMessageUtil.getErrorMessage(t,R.string.emotionmall_collect_failed);
                }
            }
            // Covers throwables that are not ResourceException, a null throwable, and an empty
            // message returned by ErrorMessageUtil.
            if (TextUtils.isEmpty(commonTxt)) {
                commonTxt = context.getString(R.string.emotionmall_collect_failed);
            }
        }
        return commonTxt;
    }
}
