/*
 * Immutable JSON request body. There are no getters, so the JsonProperty annotations are what let
 * Jackson write these private fields.
 */
package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of a question asked in a conversation.
 */
public class AIQuestionReqArg {

    @JsonProperty("conv_id")
    private final String convId;
    @JsonProperty("question")
    private final String question;

    public AIQuestionReqArg(String convId, String question) {
        this.convId = convId;
        this.question = question;
    }
}
