package com.nd.sdp.android.palyingrewardsdk.bean;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Stand-in for the playing-reward SDK's award: who gives which reward type to whom, for which
 * object, with the giver's location. Sent to and listed from the reward server as JSON.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AwardInfo {

    private long fromUid;
    private String toUid;
    private String objectType;
    private String objectId;
    private String type;
    private String summary;
    private String lbsGeo;
    private String lbsDesc;

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLbsGeo() {
        return lbsGeo;
    }

    public void setLbsGeo(String lbsGeo) {
        this.lbsGeo = lbsGeo;
    }

    public String getLbsDesc() {
        return lbsDesc;
    }

    public void setLbsDesc(String lbsDesc) {
        this.lbsDesc = lbsDesc;
    }
}
