/*
 * Contract for the customer-service conversation operations done over HTTP: starting, looking up
 * and transferring conversations, asking the AI a question and fetching business settings for an
 * app key. Every call may fail with DaoException.
 */
package com.nd.sdp.im.customerservice.basicService.http;

import android.support.annotation.Nullable;

import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionResponse;
import com.nd.sdp.im.customerservice.basicService.http.bean.GetBusinessResponse;
import com.nd.sdp.im.customerservice.sdk.ServiceSession;
import com.nd.smartcan.frame.exception.DaoException;

/**
 * 接口API
 * 接口服务的接口
 **/

public interface ConversationApi {

    ServiceSession initConversation(String appKey, long groupId) throws DaoException;

    /**
     * May return null when the server knows no such conversation, unlike getConversation, which
     * fetches one directly by id.
     */
    @Nullable
    ServiceSession findConversation(String conversationId) throws DaoException;

    ServiceSession getConversation(String conversationId) throws DaoException;

    AIQuestionResponse askQuestion(AIQuestionReqArg reqArg) throws DaoException;

    GetBusinessResponse getBusiness(String appkey) throws DaoException;

    void transferConversation(String convId) throws DaoException;
}
