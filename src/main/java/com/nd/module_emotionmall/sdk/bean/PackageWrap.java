/*
 * Extends the server-listed Package with what an installed package's smiley.xml describes, plus
 * the folder it was unpacked to. Version, category id, languages and path can be read back here;
 * the other fields are only set.
 */
package com.nd.module_emotionmall.sdk.bean;

import java.util.List;

/**
 * An installed package: what its smiley.xml describes, and the folder it is unpacked in.
 */
public class PackageWrap extends Package {

    private String type;
    /**
     * An int, so a wrap whose version was never set reports 0.
     */
    private int version;
    private String intro;
    private String label;
    private String banner;
    private String cover;
    private String categoryId;
    private String payType;
    /**
     * Texts per language; the field stays null until setLanguages is called, so callers check
     * before iterating.
     */
    private List<PackageLanguage> languages;
    /**
     * PackageWrapFactory.create copies this from the install record after parsing the smiley.xml.
     */
    private String path;

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<PackageLanguage> getLanguages() {
        return languages;
    }

    public void setLanguages(List<PackageLanguage> languages) {
        this.languages = languages;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
