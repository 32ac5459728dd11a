package com.nd.sdp.component.qa_government.bean;

/**
 * A tag a question can be filed under (type 0), and whether it is selected.
 */
public class TagItem {

    private final String tagId;
    private final String tagName;
    private boolean selected;

    public TagItem(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public int getType() {
        return 0;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
