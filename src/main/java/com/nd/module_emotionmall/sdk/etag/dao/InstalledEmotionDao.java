/*
 * Reads and writes install records in emotion_installed. Each call opens the shared EtagDatabase
 * and releases it in a finally block, so the reference count stays balanced even when SQL throws.
 * All reads go through select, which maps each row to an InstalledEmotionRecord; query, queryAll
 * and count differ only in their WHERE clause. Uids are bound as strings, and the uid column's
 * INTEGER affinity makes them compare as numbers.
 */
package com.nd.module_emotionmall.sdk.etag.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nd.module_emotionmall.sdk.etag.EtagDatabase;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;
import com.nd.sdp.databasemonitor.PlutoSqliteInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over the emotion_installed table: one row per package, user and env.
 */
public class InstalledEmotionDao {

    public static InstalledEmotionRecord query(Context context, String pkgId, long uid, String env) {
        List<InstalledEmotionRecord> records = select(context, "pkg_id=? AND uid=? AND env=?", pkgId, String.valueOf(uid), env);
        // The full key matches at most one row; null means not installed.
        return records.isEmpty() ? null : records.get(0);
    }

    public static List<InstalledEmotionRecord> queryAll(Context context, long uid, String env) {
        return select(context, "uid=? AND env=?", String.valueOf(uid), env);
    }

    /** Records of the package in env, whatever their user. */
    public static int count(Context context, String pkgId, String env) {
        // Ignores uid: two users with the package in the same env give 2. Every matching row is
        // loaded just to size the list.
        return select(context, "pkg_id=? AND env=?", pkgId, env).size();
    }

    /** Answers whether a record went. */
    public static boolean delete(Context context, String pkgId, long uid, String env) {
        SQLiteDatabase db = EtagDatabase.getInstance().openDatabase(context);
        try {
            // delete returns the rows removed, which with the full key is 0 or 1.
            return PlutoSqliteInstrumentation.delete(db, "emotion_installed", "pkg_id=? AND uid=? AND env=?",
                    new String[]{pkgId, String.valueOf(uid), env}) > 0;
        } finally {
            EtagDatabase.getInstance().closeDatabase();
        }
    }

    public static void insert(Context context, InstalledEmotionRecord record) {
        SQLiteDatabase db = EtagDatabase.getInstance().openDatabase(context);
        try {
            ContentValues values = new ContentValues();
            values.put("pkg_id", record.pkgId);
            values.put("uid", record.uid);
            values.put("env", record.env);
            values.put("path", record.path);
            // replace overwrites an existing row with the same (pkg_id, uid, env), so installing
            // again updates the path instead of failing on the key.
            PlutoSqliteInstrumentation.replace(db, "emotion_installed", null, values);
        } finally {
            EtagDatabase.getInstance().closeDatabase();
        }
    }

    private static List<InstalledEmotionRecord> select(Context context, String selection, String... args) {
        List<InstalledEmotionRecord> records = new ArrayList<>();
        SQLiteDatabase db = EtagDatabase.getInstance().openDatabase(context);
        Cursor cursor = null;
        try {
            cursor = PlutoSqliteInstrumentation.query(db, "emotion_installed", null, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                InstalledEmotionRecord record = new InstalledEmotionRecord();
                // Columns are looked up by name, so the mapping does not depend on their order in
                // the table.
                record.pkgId = cursor.getString(cursor.getColumnIndex("pkg_id"));
                record.uid = cursor.getLong(cursor.getColumnIndex("uid"));
                record.env = cursor.getString(cursor.getColumnIndex("env"));
                record.path = cursor.getString(cursor.getColumnIndex("path"));
                records.add(record);
            }
        } finally {
            // The null check covers a query that threw before a cursor existed; the cursor is
            // closed before the database is released.
            if (cursor != null) PlutoSqliteInstrumentation.cursorClose(cursor);
            EtagDatabase.getInstance().closeDatabase();
        }
        return records;
    }
}
