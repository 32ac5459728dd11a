package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of an action on one conversation.
 */
public class ConvReqArg {

    @JsonProperty("conv_id")
    private final String convId;

    public ConvReqArg(String convId) {
        this.convId = convId;
    }
}
