/*
 * Shares one SQLite connection for both mall tables through a process-wide singleton with a
 * reference count. Each openDatabase must be paired with exactly one closeDatabase, as the DAO
 * does in finally blocks. The helper and connection are built on the first open and closed when
 * the count returns to zero.
 */
package com.nd.module_emotionmall.sdk.etag;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The emotion mall's database: the ETag cache (emotion_etag) and the install records
 * (emotion_installed). Opens are counted: the last closeDatabase closes it.
 */
public class EtagDatabase {

    private static final EtagDatabase INSTANCE = new EtagDatabase();

    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;
    /**
     * Opens not yet closed; only read and written inside the synchronized methods.
     */
    private int openCount;

    public static EtagDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized SQLiteDatabase openDatabase(Context context) {
        if (openCount == 0) {
            // Uses the application context, so the helper holds no activity.
            helper = new Helper(context.getApplicationContext());
            database = helper.getWritableDatabase();
        }
        openCount++;
        return database;
    }

    public synchronized void closeDatabase() {
        // A close while the count is already 0 does nothing, so the count never goes negative. For
        // example, open, open, close leaves 1 and the database stays open.
        if (openCount > 0 && --openCount == 0) {
            helper.close();
        }
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, "emotionmall.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE emotion_etag (id TEXT PRIMARY KEY, url TEXT, etag TEXT, response TEXT, uid TEXT)");
            // The composite key allows one row per package, user and env; a second insert of the
            // same triple clashes with it.
            db.execSQL("CREATE TABLE emotion_installed (pkg_id TEXT, uid INTEGER, env TEXT, path TEXT, PRIMARY KEY (pkg_id, uid, env))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
