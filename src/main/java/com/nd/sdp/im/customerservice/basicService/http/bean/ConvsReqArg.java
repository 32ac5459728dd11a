package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of the batch lookup: the conversation ids.
 */
public class ConvsReqArg {

    @JsonProperty("conv_ids")
    private final List<String> convIds;

    public ConvsReqArg(List<String> convIds) {
        this.convIds = convIds;
    }
}
