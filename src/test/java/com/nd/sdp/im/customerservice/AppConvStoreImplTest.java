/*
 * Exercises AppConvStoreImpl, an ORMLite-backed store, on real SQLite files through Robolectric.
 * The cases are saving and finding conversations, replacing the row for an app key, saving a full
 * entity, and opening a database left at schema version 1.
 */
package com.nd.sdp.im.customerservice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nd.sdp.im.customerservice.basicService.db.AppConvEntity;
import com.nd.sdp.im.customerservice.basicService.db.AppConvStoreImpl;
import com.nd.sdp.im.customerservice.sdk.ConversationInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The conversation store over ORMLite. */
@RunWith(RobolectricTestRunner.class)
public class AppConvStoreImplTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void savesFindsAndReplacesOneConversationPerAppKey() throws Exception {
        AppConvStoreImpl store = new AppConvStoreImpl(app, "conv.db");
        store.saveConversation("app-a", "c1", 1);
        ConversationInfo2 found = store.getByConversationId("c1");
        assertEquals("app-a", found.getAppKey());
        assertEquals(1, found.getGroupID());
        // saveConversation leaves human service off.
        assertFalse(found.getHumanEnable());

        store.saveConversation("app-a", "c2", 2);
        // Saving c2 under app-a replaced the c1 row, so there is one conversation per app key.
        assertNull(store.getByConversationId("c1"));
        assertEquals(2, store.getByConversationId("c2").getGroupID());

        // saveEntity keeps the fields it is given, so the two human-service flags and status 2
        // read back as set.
        store.saveEntity("app-b", new AppConvEntity("app-b", "c3", 3, true, "kf", true, true, 2));
        ConversationInfo2 entity = store.getByConversationId("c3");
        assertTrue(entity.isHumanServiceExist());
        assertTrue(entity.getHumanEnable());
        assertEquals(2, entity.getConvStatus());
        store.close();
    }

    @Test
    public void upgradeFromVersionOneRecreatesTheTable() throws Exception {
        // Builds a version-1 database by hand: the old two-column app_conv table with one row,
        // closed before the store opens it.
        File file = app.getDatabasePath("old.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE app_conv (app_key VARCHAR PRIMARY KEY, conversation_id VARCHAR)");
        db.execSQL("INSERT INTO app_conv VALUES (?, ?)", new Object[]{"app-a", "old"});
        db.setVersion(1);
        db.close();

        AppConvStoreImpl store = new AppConvStoreImpl(app, "old.db");
        // The old row is gone and saving still works, so opening the file replaced the table with
        // the current shape.
        assertNull(store.getByConversationId("old"));
        store.saveConversation("app-a", "new", 5);
        assertEquals(5, store.getByConversationId("new").getGroupID());
        store.close();
    }
}
