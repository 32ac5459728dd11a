package com.nd.sdp.im.customerservice.basicService.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply to a question: the answer, or null when the app has none for it.
 */
public class AIQuestionResponse {

    @JsonProperty("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
