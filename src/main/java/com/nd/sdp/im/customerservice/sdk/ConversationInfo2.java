package com.nd.sdp.im.customerservice.sdk;

/**
 * A customer-service conversation as the conversation store keeps it.
 */
public interface ConversationInfo2 {

    String getAppKey();

    String getConversationID();

    long getGroupID();

    boolean isHumanServiceExist();

    int getConvStatus();

    boolean getHumanEnable();
}
