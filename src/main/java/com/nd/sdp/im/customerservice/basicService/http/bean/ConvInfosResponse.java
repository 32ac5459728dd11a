/*
 * Jackson-bound reply whose datas array fills the conversation list.
 */
package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the batch lookup: the conversations found.
 */
public class ConvInfosResponse {

    /**
     * Starts empty, so getDatas returns an empty list, not null, when the reply has no datas
     * field.
     */
    @JsonProperty("datas")
    private List<ConversationInfo> datas = new ArrayList<ConversationInfo>();

    public List<ConversationInfo> getDatas() {
        return datas;
    }
}
