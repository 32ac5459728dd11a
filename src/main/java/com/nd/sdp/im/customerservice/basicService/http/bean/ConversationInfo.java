package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.im.customerservice.sdk.ServiceSession;

/**
 * A conversation as the server answers it: its id, app key, group (business) and whether a human
 * agent has taken it over.
 */
public class ConversationInfo implements ServiceSession {

    @JsonProperty("conv_id")
    private String convId;
    @JsonProperty("app_key")
    private String appKey;
    @JsonProperty("group_id")
    private long groupId;
    @JsonProperty("kf_exist")
    private boolean kfExist;

    @Override
    public String getConversationID() {
        return convId;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getGroupID() {
        return groupId;
    }

    public boolean isHumanServiceExist() {
        return kfExist;
    }
}
