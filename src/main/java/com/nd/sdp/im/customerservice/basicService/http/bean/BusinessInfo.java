package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A business (service group) of an app: its app key, id, icon URL and name.
 */
public class BusinessInfo {

    @JsonProperty("app_key")
    private String appKey;
    @JsonProperty("biz_id")
    private long bizId;
    @JsonProperty("icon")
    private String icon;
    @JsonProperty("name")
    private String name;

    public String getAppKey() {
        return appKey;
    }

    public long getBizId() {
        return bizId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
