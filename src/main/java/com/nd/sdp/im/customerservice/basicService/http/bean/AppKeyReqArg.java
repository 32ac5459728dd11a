package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the init action: the app key and the group (business) of the conversation.
 */
public class AppKeyReqArg {

    @JsonProperty("app_key")
    private final String appKey;
    @JsonProperty("group_id")
    private final long groupId;

    public AppKeyReqArg(String appKey, long groupId) {
        this.appKey = appKey;
        this.groupId = groupId;
    }
}
