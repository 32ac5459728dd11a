/*
 * Wraps an ORMLite Dao supplied by a subclass through getDao with two helpers that each run one
 * statement on a thread-bound connection with autocommit off, committing on success and rolling
 * back on SQLException. Statement errors are printed and swallowed: saveOrUpdate then returns null
 * and queryEq returns null. Only a failure in getDao itself, which sits outside the try, reaches
 * the caller.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.List;

/**
 * DB底层框架
 **/

public abstract class BaseDao<T,S> {

    public abstract Dao<T,S> getDao() throws SQLException;

    public Dao.CreateOrUpdateStatus saveOrUpdate(T data) throws SQLException {
        Dao.CreateOrUpdateStatus status = null;
        DatabaseConnection conn = null;
        final Dao<T, S> dao = this.getDao();
        try {
            conn = dao.startThreadConnection();
            dao.setAutoCommit(conn, false);
            // createOrUpdate inserts when no row has the entity's id and otherwise updates every
            // column of the existing row.
            status = dao.createOrUpdate(data);
            dao.commit(conn);
        } catch (SQLException e) {
            dao.rollBack(conn);
            e.printStackTrace();
            status = null;
        } finally {
            // Runs after both commit and rollback so the thread's connection is always released.
            dao.endThreadConnection(conn);
        }
        return status;
    }

    public List<T> queryEq(String column, String value) throws SQLException {
        List<T> list = null;
        QueryBuilder<T, S> builder = getDao().queryBuilder();
        // Builds a single equality filter, e.g. column conversation_id equal to the given id,
        // prepared before the connection is opened.
        builder.where().eq(column, value);
        PreparedQuery<T> prepare = builder.prepare();
        DatabaseConnection conn = null;
        final Dao<T, S> dao = this.getDao();
        try {
            conn = dao.startThreadConnection();
            dao.setAutoCommit(conn, false);
            list = dao.query(prepare);
            dao.commit(conn);
        } catch (SQLException e) {
            dao.rollBack(conn);
            e.printStackTrace();
        } finally {
            dao.endThreadConnection(conn);
        }
        return list;
    }

}
