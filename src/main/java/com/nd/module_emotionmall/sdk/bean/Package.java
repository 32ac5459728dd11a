package com.nd.module_emotionmall.sdk.bean;

import android.text.TextUtils;

/**
 * An emotion package as the server lists it, with the availability code a check gave it.
 */
public class Package {

    private String pkgId;
    private String pkgName;
    private float price;
    private String platform;
    private String availableCode;

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAvailableCode() {
        return availableCode;
    }

    public void setAvailableCode(String availableCode) {
        this.availableCode = availableCode;
    }

    /** A package that names no platform, or names android among its platforms. */
    public boolean isValidForAndroid() {
        return TextUtils.isEmpty(platform) || platform.contains("android");
    }
}
