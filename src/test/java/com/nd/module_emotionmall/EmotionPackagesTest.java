/*
 * Exercises the emotion mall's package layer against a LocalServer started fresh for each test. It
 * covers the ETag-cached resource, the download-and-install lifecycle with its update broadcasts,
 * cancelling, local-or-remote emotion URIs and the package sync. The install helper starts a
 * download through EmotionInstaller and polls the download record until it reports state 4, then
 * reads the installed path from InstalledEmotionDao, so tests needing an installed package call it
 * first. Every record lookup uses the same user and environment pair, UID and ENV.
 */
package com.nd.module_emotionmall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.download.DownloadInfo;
import com.nd.module_emotionmall.download.EmotionDownloadManager;
import com.nd.module_emotionmall.sdk.bean.PackageWrap;
import com.nd.module_emotionmall.sdk.cache.CacheEntry;
import com.nd.module_emotionmall.sdk.cache.EtagClientResource;
import com.nd.module_emotionmall.sdk.etag.EtagDao;
import com.nd.module_emotionmall.sdk.etag.dao.InstalledEmotionDao;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.install.EmotionInstaller;
import com.nd.module_emotionmall.sdk.install.EmotionOperator;
import com.nd.module_emotionmall.utils.PackageSyncHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import static com.nd.app.factory.waw.HostTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The ETag cache, install lifecycle, emotion URIs and package sync. */
@RunWith(RobolectricTestRunner.class)
public class EmotionPackagesTest {

    /**
     * The user id and environment passed to every record and install lookup in these tests.
     */
    private static final long UID = 10001;
    private static final String ENV = "product";

    private LocalServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the server's address is read back with getUrl
        // where a test needs it.
        server = LocalServer.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test gets its own server and handlers added in one
        // test do not carry into the next.
        server.stop();
    }

    private int state(String pkgId) {
        return EmotionInstaller.getDownloadRecord(context, pkgId, UID, ENV).state;
    }

    private String install(final String pkgId) throws Exception {
        EmotionInstaller.startDownload(pkgId);
        // Blocks by polling until the download record shows state 4; only then is the installed
        // row queried for its path.
        waitFor(() -> state(pkgId) == 4);
        return InstalledEmotionDao.query(context, pkgId, UID, ENV).path;
    }

    @Test
    public void etagCacheAnswersTheSavedBodyOn304() throws Exception {
        String url = EmotionConfig.getInstance().getServerUrl() + "/packages/smile/path";
        assertEquals("{\"path\":\"/files/smile.zip\"}", new EtagClientResource(url).fetch(String.class));
        // The first fetch stores the response under the URL and the user id as a string; a
        // non-empty ETag shows the server sent one.
        CacheEntry entry = EtagDao.queryEtag(context, url, String.valueOf(UID));
        assertTrue(entry.getEtag().length() > 0);
        // the server answers 304 to the saved ETag, so fetch gives what the cache holds
        entry.setResponse("{\"path\":\"/cached\"}");
        // Replacing the cached body with a different path proves the second result came from the
        // cache, because the server's own body still names /files/smile.zip.
        EtagDao.saveEtag(context, entry);
        // This fetch asks for a Map, so the cached JSON is parsed into the requested type.
        assertEquals("/cached", new EtagClientResource(url).fetch(Map.class).get("path"));
    }

    @Test
    public void startDownloadInstallsAndClearInstalledRemoves() throws Exception {
        final List<String> updates = new ArrayList<>();
        // Collects the package id from each local broadcast on the update action: one arrives
        // after the install and a second after clearInstalled.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                updates.add(intent.getStringExtra("emotion_pkg_id"));
            }
        }, new IntentFilter("com.nd.social.emotionmall.updated"));
        String path = install("smile");
        waitFor(() -> updates.size() == 1);
        assertEquals("smile", updates.get(0));
        // The delta is zero, so the finished record must hold exactly 1.0.
        assertEquals(1.0f, EmotionInstaller.getDownloadRecord(context, "smile", UID, ENV).downloadProgress, 0f);

        PackageWrap wrap = EmotionInstaller.parseSmileyXml(path);
        assertEquals("smile", wrap.getPkgId());
        assertEquals("Smiles", wrap.getPkgName());
        assertEquals(2, wrap.getVersion());
        assertEquals("1", wrap.getCategoryId());
        assertEquals(2, wrap.getLanguages().size());
        assertEquals("cn", wrap.getLanguages().get(1).getLanguage());
        assertEquals("笑脸", wrap.getLanguages().get(1).getName());

        // The parsed wrap is given the install path before clearing. The assertions below expect
        // that directory, the downloaded smile.zip and the installed row all gone, and the record
        // back at state 1.
        wrap.setPath(path);
        EmotionInstaller.clearInstalled(context, wrap, UID);
        waitFor(() -> updates.size() == 2);
        assertFalse(EmotionInstaller.isInstalled(context, "smile", UID, ENV));
        assertFalse(new File(path).exists());
        assertFalse(new File(EmotionConfig.getInstance().getDownloadDir(), "smile.zip").exists());
        assertEquals(1, state("smile"));
    }

    @Test
    public void cancelDownloadStopsTheTask() throws Exception {
        // the zip request waits until the task is cancelled, so the cancel lands mid-download
        final CountDownLatch requested = new CountDownLatch(1);
        final CountDownLatch cancelled = new CountDownLatch(1);
        // requested opens as soon as the zip request arrives, while the 64 zero bytes are sent
        // only after the test releases cancelled or after 10 seconds pass.
        server.handle("/emotion/v0.1/files/birds.zip", ex -> {
            requested.countDown();
            try {
                cancelled.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            LocalServer.send(ex, 200, "application/zip", new byte[64]);
        });
        EmotionInstaller.startDownload("birds");
        // The cancel is sent only once the request is known to be in flight, so it cannot land
        // before the download has begun.
        assertTrue(requested.await(10, TimeUnit.SECONDS));
        EmotionInstaller.cancelDownload("birds");
        // Released after the cancel so the blocked server thread finishes instead of waiting out
        // its 10 seconds.
        cancelled.countDown();
        // A cancelled download leaves the record at state 0 and nothing installed.
        waitFor(() -> state("birds") == 0);
        assertFalse(EmotionInstaller.isInstalled(context, "birds", UID, ENV));
    }

    @Test
    public void emotionUriIsLocalWhenInstalledElseRemote() throws Exception {
        String path = install("cats");
        // An installed package gives file URIs under its install path, with the thumbnail taking a
        // _thumb suffix.
        assertEquals("file://" + path + "/purr.png", EmotionOperator.getEmotionUri(context, "[cats:purr]"));
        assertEquals("file://" + path + "/purr_thumb.png", EmotionOperator.getThumbnailUri(context, "[cats:purr]"));
        String api = server.getUrl() + "/emotion/v0.1";
        // A code missing from the installed package, and a package not installed in this test,
        // both fall back to the server's emotion and thumbnail endpoints under /emotion/v0.1.
        assertEquals(api + "/emotions/cats/nope", EmotionOperator.getEmotionUri(context, "[cats:nope]"));
        assertEquals(api + "/thumbnails/smile/grin", EmotionOperator.getThumbnailUri(context, "[smile:grin]"));

        // A known IME code maps to its string resource, while the ERROR code below yields an empty
        // string.
        assertEquals(context.getString(R.string.emotionmall_emotion_ime_failure_bill_required),
                EmotionOperator.getImeErrorMessage(context, "IME/BILL_REQUIRED"));
        assertEquals("", EmotionOperator.getImeErrorMessage(context, "ERROR.bad_connection"));
    }

    @Test
    public void syncClearsUnlistedAndRestartsPendingDownloads() throws Exception {
        // the server lists cats, hearts and birds (iOS only) for this user
        install("smile");
        install("cats");
        // Kept so the test can check that the sync does not replace the download info of a package
        // the server still lists.
        DownloadInfo cats = EmotionDownloadManager.getInstance().getDownloadInfo("cats");
        // After the sync, smile is cleared, cats keeps its download info, and hearts, which is
        // listed but not installed, downloads until its record reaches state 4.
        PackageSyncHelper.syncPackages(context);
        assertFalse(EmotionInstaller.isInstalled(context, "smile", UID, ENV));
        assertSame(cats, EmotionDownloadManager.getInstance().getDownloadInfo("cats"));
        waitFor(() -> state("hearts") == 4);
    }
}
