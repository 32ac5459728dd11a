package com.nd.module_emotionmall.utils;

import android.text.TextUtils;

import com.nd.smartcan.core.restful.ExtraErrorInfo;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.util.AppContextUtils;

/**
 * Text for a failed request: the server's error message when it sent one, else the default text.
 */
public class ErrorMessageUtil {

    public static String getErrorMessage(Throwable t, int defaultRes) {
        if (t instanceof ResourceException) {
            ExtraErrorInfo info = ((ResourceException) t).getExtraErrorInfo();
            if (info != null && !TextUtils.isEmpty(info.getMessage())) {
                return info.getMessage();
            }
        }
        return AppContextUtils.getContext().getString(defaultRes);
    }
}
