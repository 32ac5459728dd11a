/*
 * Wraps the customer-service REST endpoints on top of the smartcan RestDao. Each method builds a
 * URL from the base URL given at construction, sends a request bean by POST or a plain GET, and
 * lets RestDao parse the reply into the named response class. Conversation actions share the
 * /api/conversation/actions/ prefix from getResourceUri; the other endpoints build their own
 * paths.
 */
package com.nd.sdp.im.customerservice.basicService.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionResponse;
import com.nd.sdp.im.customerservice.basicService.http.bean.AppKeyReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConvInfosResponse;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConvReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConvsReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConversationInfo;
import com.nd.sdp.im.customerservice.basicService.http.bean.GetBusinessResponse;
import com.nd.smartcan.frame.dao.RestDao;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.List;

/**
 * Restful 接口封装
 **/

public class ConversationRestDao extends RestDao<String> {

    private String baseUrl = "";

    public ConversationRestDao(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    protected String getResourceUri() {
        // With base URL B, init posts to B/api/conversation/actions/init and transfer to
        // B/api/conversation/actions/transfer.
        return baseUrl+"/api/conversation/actions/";
    }

    public ConversationInfo initConversation(@NonNull String appKey, long groupId)
        throws DaoException {
        AppKeyReqArg reqArg = new AppKeyReqArg(appKey, groupId);
        // The app key and group id travel in the request body; the parsed reply is the
        // ConversationInfo handed out as a ServiceSession.
        return post(getResourceUri() + "init", reqArg, null, ConversationInfo.class);
    }

    public AIQuestionResponse askQuestion(AIQuestionReqArg reqArg) throws DaoException {
        String url = baseUrl + "/api/question";
        return post(url, reqArg, null, AIQuestionResponse.class);
    }

    @Nullable
    public List<ConversationInfo> getConversations(List<String> idList) throws DaoException {
        String url = baseUrl + "/api/conversations";
        ConvsReqArg reqArg = new ConvsReqArg(idList);
        ConvInfosResponse response = post(url, reqArg, null, ConvInfosResponse.class);
        // A null response becomes null rather than an empty list, which findConversation also
        // reports as null.
        return (null == response) ? null : response.getDatas();
    }

    public ConversationInfo getConversation(String convId) throws DaoException {
        // The id becomes the last path segment exactly as given, so it must already be safe to
        // place in a URL.
        String url = baseUrl + "/api/conversation/"+convId;
        return get(url, null, ConversationInfo.class);
    }

    public void transferConversation(String convId) throws DaoException {
        ConvReqArg reqArg = new ConvReqArg(convId);
        // Void.class because no reply body is used; only a DaoException signals failure.
        post(getResourceUri() + "transfer", reqArg, null, Void.class);
    }

    public GetBusinessResponse getBusiness(String appKey) throws DaoException{
        // The app key is appended to the query string as given, so it must already be safe to
        // place in a URL.
        String url = baseUrl + "/api/business?app_key=" + appKey;
        return get(url, null, GetBusinessResponse.class);
    }
}
