package com.nd.module_emotionmall.sdk.model.mall_record;

/**
 * A package installed for a user in an env, unpacked at path.
 */
public class InstalledEmotionRecord {

    public String pkgId;
    public long uid;
    public String env;
    public String path;
}
