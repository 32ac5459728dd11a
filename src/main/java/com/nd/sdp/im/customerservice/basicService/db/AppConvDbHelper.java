/*
 * Opens the SQLite database through ORMLite at schema version 2 and manages its only table,
 * app_conv, which is mapped by AppConvEntity. onCreate builds the table on a fresh database.
 * onUpgrade from version 1 drops and rebuilds it, so rows stored under that version are discarded.
 * SQL errors are printed and swallowed, so the table can end up missing.
 */
package com.nd.sdp.im.customerservice.basicService.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class AppConvDbHelper extends OrmLiteSqliteOpenHelper {

    public AppConvDbHelper(Context context, String databaseName) {
        // Version 2 is what makes ORMLite call onUpgrade on databases created at version 1; the
        // null argument uses the default cursor factory.
        super(context, databaseName, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, AppConvEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 1:
                // Rebuilding rather than altering is chosen for version 1, so every cached
                // conversation row is lost and must be saved again.
                recreateTable();
                break;
            default:
                break;
        }
    }

    private void recreateTable() {
        try {
            TableUtils.dropTable(connectionSource, AppConvEntity.class, true);
            TableUtils.createTable(connectionSource, AppConvEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
