package com.nd.android.playingreward.util;

import android.content.Context;
import android.text.TextUtils;

import com.nd.app.factory.waw.R;
import com.nd.smartcan.appfactory.AppFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the reward component: reward type codes, uids, summaries and installed components.
 */
public final class RewardUtils {

    /** Type names by code: flower 1, ndcoin 2, gift 3, CNY 4, as RewardConfig loads them. */
    private static final List<String> TYPE_NAMES = Arrays.asList("flower", "ndcoin", "gift", "CNY");

    private RewardUtils() {
    }

    /** Trims each item of a comma-separated type list and turns type names into their codes. */
    public static String normalizeRewardType(String type) {
        if (TextUtils.isEmpty(type)) {
            return type;
        }
        String[] items = type.split(",", -1);
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            int code = TYPE_NAMES.indexOf(item);
            items[i] = code < 0 ? item : String.valueOf(code + 1);
        }
        return TextUtils.join(",", items);
    }

    /** The uid as a long; -1, which no signed-in user has, when it is not a number. */
    public static long parseUid(String uid) {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Longer than max: the first keep characters and "...". */
    public static String truncateSummary(String summary, int max, int keep) {
        if (summary != null && summary.length() > max) {
            return summary.substring(0, keep) + "...";
        }
        return summary;
    }

    /** The shown name of a type code 1-4; another type as it is. */
    public static String getTypeName(Context context, String type) {
        String[] names = context.getResources().getStringArray(R.array.reward_type_names);
        for (int i = 0; i < names.length; i++) {
            if (String.valueOf(i + 1).equals(type)) {
                return names[i];
            }
        }
        return type;
    }

    /** Whether the host announces the component. */
    public static boolean isAppInstalled(String componentId) {
        return AppFactory.instance().isComponentAnnounced(componentId);
    }
}
