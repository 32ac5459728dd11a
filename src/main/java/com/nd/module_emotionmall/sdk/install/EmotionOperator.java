/*
 * Turns emotion message text of the form [group:name] into an image location and maps IME error
 * codes to localized messages. Both URI methods parse the group and name, ask SmileyManager for a
 * local resource given as JSON, and read one key from it. When an input is missing, the JSON fails
 * to parse or the key is empty, they fall back to a URL that DownloadUrlResolver builds from the
 * raw text.
 */
package com.nd.module_emotionmall.sdk.install;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nd.app.factory.waw.R;
import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmotionOperator {
    // 根据消息text生成uri
    public static String getEmotionUri(Context context, String text) {
        String group = "";
        String resName = "";
        // 解析resName与group
        Pattern pattern = Pattern.compile("\\[([\\w_]*):([\\w_]*)\\]");
        // For "hi [abc:smile_1]", find() gives group abc and resName smile_1, and only the first
        // match counts. Text with no match, or with an empty part such as [:x], leaves a part
        // empty and takes the fallback below. text must not be null, as matcher() needs a string.
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            group = matcher.group(1);
            resName = matcher.group(2);
        }

        // The current uid is used as the appId, and a value of 0 or below takes the fallback.
        long appId = TimeHelper.getCurrentUid();
        String env = EmotionConfig.getInstance().getEnv();

        // 计算uri
        if (context == null || TextUtils.isEmpty(group) || TextUtils.isEmpty(resName) || appId <= 0 ||
                TextUtils.isEmpty(env)) {
            return DownloadUrlResolver.getEmotionUrl(text);
        } else {
            String result = SmileyManager.getInstance().findSmileyResourcePath(context, group, resName, appId, env);
            JSONObject jsonObject = null;
            try {
                // A result that is not valid JSON is logged and leaves jsonObject null, which
                // takes the fallback.
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                Log.e("EmotionMallOperator", "getEmotionUri: ", e);
            }
            if (jsonObject == null) {
                return DownloadUrlResolver.getEmotionUrl(text);
            } else {
                // optString gives an empty string for a missing key, so a resource found without a
                // smiley entry still falls back to the remote URL.
                String smiley = jsonObject.optString("smiley");
                return TextUtils.isEmpty(smiley) ? DownloadUrlResolver.getEmotionUrl(text) : smiley;
            }
        }
    }

    // 根据消息text生成thumbnail uri
    public static String getThumbnailUri(Context context, String text) {
        String group = "";
        String resName = "";
        // 解析resName与group
        Pattern pattern = Pattern.compile("\\[([\\w_]*):([\\w_]*)\\]");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            group = matcher.group(1);
            resName = matcher.group(2);
        }

        long appId = TimeHelper.getCurrentUid();
        String env = EmotionConfig.getInstance().getEnv();

        // 计算uri
        if (context == null || TextUtils.isEmpty(group) || TextUtils.isEmpty(resName) || appId <= 0 ||
                TextUtils.isEmpty(env)) {
            return DownloadUrlResolver.getThumbnailUrl(text);
        } else {
            // Same lookup as getEmotionUri, but reads the thumbnail key and falls back to
            // DownloadUrlResolver.getThumbnailUrl.
            String result = SmileyManager.getInstance().findSmileyResourcePath(context, group, resName, appId, env);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                Log.e("EmotionMallOperator", "getEmotionThumbnailUri: ", e);
            }
            if (jsonObject == null) {
                return DownloadUrlResolver.getThumbnailUrl(text);
            } else {
                String thumbnail = jsonObject.optString("thumbnail");
                return TextUtils.isEmpty(thumbnail) ? DownloadUrlResolver.getThumbnailUrl(text) : thumbnail;
            }
        }
    }

    /**
     * Compares exactly, with case, against the five codes that getImeErrorMessage handles. Null or
     * empty gives false.
     */
    public static boolean isImeError(String code) {
        return !TextUtils.isEmpty(code) && (code.equals("IME/PACKAGE_NOT_FOUND")
                || code.equals("IME/BILL_REQUIRED") || code.equals("IME/VIP_REQUIRED")
                || code.equals("IME/VIP_RANK_REQUIRED") || code.equals("IME/RANK_REQUIRED"));
    }

    /**
     * Returns the string resource for one of the five IME codes. Null, empty or unknown codes give
     * an empty string. context is used only for a known code, so only then must it be non-null.
     */
    public static String getImeErrorMessage(Context context, String errorCode) {
        String error = "";

        if (!TextUtils.isEmpty(errorCode)) {
            switch (errorCode) {
                case "IME/PACKAGE_NOT_FOUND":
                    error = context.getString(R.string.emotionmall_emotion_ime_failure_pkg_not_found);
                    break;
                case "IME/BILL_REQUIRED":
                    error = context.getString(R.string.emotionmall_emotion_ime_failure_bill_required);
                    break;
                case "IME/VIP_REQUIRED":
                    error = context.getString(R.string.emotionmall_emotion_ime_failure_vip_required);
                    break;
                case "IME/VIP_RANK_REQUIRED":
                    error = context.getString(R.string.emotionmall_emotion_ime_failure_vip_rank_required);
                    break;
                case "IME/RANK_REQUIRED":
                    error = context.getString(R.string.emotionmall_emotion_ime_failure_rank_required);
                    break;
                default:
                    break;
            }

        }

        return error;
    }
}
