/*
 * Stores cached responses with their ETags in the emotion_etag table and reads them back, keyed by
 * an id that CacheEntry.buildId makes from the URL and uid. Each call opens the shared
 * EtagDatabase and closes it in finally, so every open is matched by a close even when the query
 * or write fails.
 */
package com.nd.module_emotionmall.sdk.etag;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nd.module_emotionmall.sdk.cache.CacheEntry;
import com.nd.sdp.databasemonitor.PlutoSqliteInstrumentation;

public class EtagDao {

    /**
     * Returns the first row whose id matches the URL and uid. Returns null when no row matches or
     * the query throws; errors are only printed. The return inside the loop still runs the finally
     * block, so the cursor and database get closed.
     */
    public static CacheEntry queryEtag(Context context, String url, String uid) {
        SQLiteDatabase db = EtagDatabase.getInstance().openDatabase(context);
        String[] selectionArgs = {CacheEntry.buildId(url, uid)};
        Cursor cursor = null;
        try {
            cursor = PlutoSqliteInstrumentation.query(db, "emotion_etag", null, "id=?", selectionArgs, null, null, null);
            while (cursor.moveToNext()) {
                CacheEntry entry = new CacheEntry();
                entry.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                entry.setEtag(cursor.getString(cursor.getColumnIndex("etag")));
                entry.setResponse(cursor.getString(cursor.getColumnIndex("response")));
                entry.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                return entry;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) PlutoSqliteInstrumentation.cursorClose(cursor);
            EtagDatabase.getInstance().closeDatabase();
        }
        return null;
    }

    public static void saveEtag(Context context, CacheEntry entry) {
        SQLiteDatabase db = null;
        try {
            db = EtagDatabase.getInstance().openDatabase(context);
            ContentValues values = new ContentValues();
            values.put("url", entry.getUrl());
            values.put("etag", entry.getEtag());
            values.put("response", entry.getResponse());
            values.put("uid", entry.getUid());
            values.put("id", entry.getId());
            // SQLite's REPLACE removes any row that clashes on a unique constraint before it
            // inserts, so saving again under the same key overwrites instead of failing.
            // Exceptions are printed and swallowed.
            PlutoSqliteInstrumentation.replace(db, "emotion_etag", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            EtagDatabase.getInstance().closeDatabase();
        }
    }
}
