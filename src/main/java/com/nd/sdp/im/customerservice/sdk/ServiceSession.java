package com.nd.sdp.im.customerservice.sdk;

/**
 * A customer-service conversation as the server answers it.
 */
public interface ServiceSession {

    String getConversationID();
}
