/*
 * Implements ConversationApi by building a new ConversationRestDao for each call, pointed at the
 * base URL AppEnvironment reports at that moment, and forwarding the request to it. Because it
 * keeps no state of its own, a changed base URL takes effect on the next call. findConversation
 * reuses the batch lookup with a single id. startConversation and getConversations are public too
 * and give the narrower result types the REST layer returns.
 */
package com.nd.sdp.im.customerservice.basicService.http;

import com.nd.sdp.im.customerservice.basicService.config.AppEnvironment;
import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionReqArg;
import com.nd.sdp.im.customerservice.basicService.http.bean.AIQuestionResponse;
import com.nd.sdp.im.customerservice.basicService.http.bean.ConversationInfo;
import com.nd.sdp.im.customerservice.basicService.http.bean.GetBusinessResponse;
import com.nd.sdp.im.customerservice.sdk.ServiceSession;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.ArrayList;
import java.util.List;

/**
 * 将请求分发到 ConversationRestDao
 **/

public class ConversationHttpClient implements ConversationApi {

    @Override
    public ServiceSession initConversation(String appKey, long groupID) throws DaoException {
        // Delegates to startConversation; its ConversationInfo result is returned here as a
        // ServiceSession.
        return startConversation(appKey, groupID);
    }

    private String getBaseUrl() {
        // Read on every request instead of being cached, so environment switches apply
        // immediately.
        return AppEnvironment.getInstance().getBaseUrl();
    }

    public ConversationInfo startConversation(String appKey, long groupId) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        return dao.initConversation(appKey, groupId);
    }

    public List<? extends ServiceSession> getConversations(List<String> idList) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        return dao.getConversations(idList);
    }

    @Override
    public ServiceSession findConversation(String conversationId) throws DaoException {
        // Wraps the one id in a list to reuse the batch endpoint, e.g. ["c1"] posted to
        // /api/conversations.
        List<String> idList = new ArrayList<String>();
        idList.add(conversationId);
        List<? extends ServiceSession> list  = getConversations(idList);
        // A null or empty reply yields null, and only the first element is used if several come
        // back.
        return (null != list && !list.isEmpty()) ? list.get(0) : null;
    }

    @Override
    public ServiceSession getConversation(String convId) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        return dao.getConversation(convId);
    }

    @Override
    public AIQuestionResponse askQuestion(AIQuestionReqArg reqArg) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        return dao.askQuestion(reqArg);
    }

    @Override
    public GetBusinessResponse getBusiness(String appKey) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        return dao.getBusiness(appKey);
    }


    @Override
    public void transferConversation(String convId) throws DaoException {
        ConversationRestDao dao = new ConversationRestDao(getBaseUrl());
        dao.transferConversation(convId);
    }
}
