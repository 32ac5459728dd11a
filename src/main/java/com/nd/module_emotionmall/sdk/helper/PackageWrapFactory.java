package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;

import com.nd.module_emotionmall.sdk.bean.PackageWrap;
import com.nd.module_emotionmall.sdk.install.EmotionInstaller;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;

/**
 * Builds the wrap of an installed package from the smiley.xml in its folder.
 */
public final class PackageWrapFactory {

    private PackageWrapFactory() {
    }

    /** Null when the record's folder holds no smiley.xml. */
    public static PackageWrap create(Context context, InstalledEmotionRecord record) {
        PackageWrap wrap = EmotionInstaller.parseSmileyXml(record.path);
        if (wrap != null) {
            wrap.setPath(record.path);
        }
        return wrap;
    }
}
