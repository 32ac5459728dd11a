/*
 * Implements AppConvStore on top of AppConvDbHelper and an EntityDao, both created in the
 * constructor and released by close; since close nulls the DAO, the store must not be used
 * afterwards. Reads go through BaseDao.queryEq and writes through BaseDao.saveOrUpdate, which
 * catch SQL errors from the statement itself, so lookups return null and saves return quietly in
 * that case.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nd.sdp.im.customerservice.sdk.ConversationInfo2;

import java.sql.SQLException;
import java.util.List;

public class AppConvStoreImpl implements AppConvStore {

    private AppConvDbHelper helper = null;
    private EntityDao<AppConvEntity, Long> dao = null;

    public AppConvStoreImpl(Context context, String dbName) {
        helper = new AppConvDbHelper(context, dbName);
        dao = new EntityDao<AppConvEntity, Long>(helper, AppConvEntity.class);
    }

    @Nullable
    @Override
    public ConversationInfo2 getByConversationId(@NonNull String convId) {
        ConversationInfo2 ret = null;
        try {
            // The conversation id is not the key, so several rows could match; the first row
            // returned wins, and no match or a query error both yield null.
            List<AppConvEntity> list = dao.queryEq(AppConvEntity.Field_Conversation_ID, convId);
            if (list != null && !list.isEmpty()) {
                ret = list.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    @Override
    public void saveConversation(@NonNull String appKey, @NonNull String convId, long groupId) throws Exception {
        // A fresh entity leaves every other column at its field default (status 1, flags off);
        // because the app key is the id, createOrUpdate overwrites any existing row for that key
        // and resets those columns too.
        AppConvEntity entity = new AppConvEntity();
        entity.setAppKey(appKey);
        entity.setConversationID(convId);
        entity.setGroupID(groupId);
        dao.saveOrUpdate(entity);
    }

    @Override
    public void saveEntity(String key, AppConvEntity entity) throws SQLException {
        dao.saveOrUpdate(entity);
    }

    @Override
    public void close() {
        // The DAO reference is dropped before the helper is closed, and the null check lets close
        // be called twice.
        dao = null;
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }
}
