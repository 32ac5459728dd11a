package com.nd.sdp.component.qa_government.bean;

import com.nd.app.factory.waw.R;

import java.util.UUID;

/**
 * An entry of the picture grid: a picked picture (type 0, imgPath its file path, dentryId set once
 * uploaded) or the add button (type 1, imgPath its drawable id as a decimal string).
 */
public class PictureItem {

    private final String uuid = UUID.randomUUID().toString();
    private final int type;
    private final String imgPath;
    private String dentryId;

    public PictureItem(String imgPath) {
        this(0, imgPath);
    }

    private PictureItem(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public static PictureItem generateAddTypeItem() {
        return new PictureItem(1, String.valueOf(R.drawable.qa_government_icon_add_picture));
    }

    public String getUUID() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getDentryId() {
        return dentryId;
    }

    public void setDentryId(String dentryId) {
        this.dentryId = dentryId;
    }
}
