/*
 * Adapts BaseDao to one entity class by asking the given ORMLite helper for that class's Dao on
 * every getDao call.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * The BaseDao of one entity class, over the helper's ORMLite dao.
 */
public class EntityDao<T, S> extends BaseDao<T, S> {

    private final OrmLiteSqliteOpenHelper helper;
    private final Class<T> cls;

    public EntityDao(OrmLiteSqliteOpenHelper helper, Class<T> cls) {
        this.helper = helper;
        this.cls = cls;
    }

    @Override
    public Dao<T, S> getDao() throws SQLException {
        // An SQLException from ORMLite's getDao is passed on to the caller.
        return helper.getDao(cls);
    }
}
