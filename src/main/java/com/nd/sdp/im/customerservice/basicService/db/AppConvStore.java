/*
 * Contract for local storage of per-app conversation records: save them by app key, look them up
 * by conversation id, and release resources with close.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import android.support.annotation.Nullable;

import com.nd.sdp.im.customerservice.sdk.ConversationInfo2;

import java.sql.SQLException;

public interface AppConvStore {

    @Nullable
    ConversationInfo2 getByConversationId(String convId);
    void saveConversation(String appKey, String convId, long groupId) throws Exception;
    void saveEntity(String key, AppConvEntity entity) throws SQLException;

    void close();

}
