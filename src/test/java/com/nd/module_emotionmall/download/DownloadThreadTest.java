/*
 * Runs DownloadThread against a LocalServer into the app's files/download directory and checks the
 * callbacks it fires, recorded as strings, together with the files it leaves. A download writes to
 * name.tmp and ends with name in place. A stored .tmp makes it resume with a Range request, an
 * existing final file finishes without any request, and server error codes reach onDownloadError.
 * An interrupt during the download reports a user cancel. Each download runs on its own thread,
 * which the test joins for at most 20 seconds before reading the events.
 */
package com.nd.module_emotionmall.download;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import localserver.LocalServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** DownloadThread against the local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadThreadTest {

    private LocalServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Records the callbacks but progress; cancels the download when it resumes, if asked. */
    private static class Recorder implements DownloadListener {
        /**
         * Synchronized because the download thread appends while the test thread reads. Leaving
         * progress out keeps the expected lists the same whatever chunk sizes the body arrives in.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        /**
         * When true, onDownloadResume interrupts the task, which is the DownloadThread itself, so
         * the interrupt hits mid-download.
         */
        final boolean cancel;

        Recorder(boolean cancel) {
            this.cancel = cancel;
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        public void onDownloadStart(DownloadTask task, long currentLength) {
            events.add("start " + currentLength);
        }

        public void onDownloadResume(DownloadTask task, long currentLength, long totalLength) {
            events.add("resume " + currentLength + "/" + totalLength);
            if (cancel) {
                ((Thread) task).interrupt();
            }
        }

        public void onDownloadProgress(DownloadTask task, long currentLength, long totalLength) {
        }

        public void onDownloadError(DownloadTask task, long currentLength, long totalLength, String errorCode) {
            events.add("error " + errorCode);
        }

        public void onDownloadFinish(DownloadTask task, long totalLength) {
            events.add("finish " + totalLength);
        }

        public void onDownloadComplete(DownloadTask task, long totalLength) {
            events.add("complete " + totalLength);
        }
    }

    private List<String> download(String pkgId, boolean cancel) throws InterruptedException {
        Recorder recorder = new Recorder(cancel);
        // The thread gets the package id, the target directory and the final file name pkgId.zip.
        DownloadThread thread = new DownloadThread(recorder, pkgId, dir.getPath(), pkgId + ".zip");
        thread.start();
        // The wait is bounded; if the thread is still running afterwards, the event list is
        // incomplete and the assertions fail.
        thread.join(20000);
        return recorder.events;
    }

    /**
     * Fetches the package zip directly from the server so the downloaded file can be compared byte
     * for byte.
     */
    private byte[] zipOnServer(String pkgId) throws Exception {
        try (InputStream in = new URL(server.getUrl() + "/emotion/v0.1/files/" + pkgId + ".zip").openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadsTheWholeZip() throws Exception {
        List<String> events = download("smile", false);
        File zip = new File(dir, "smile.zip");
        long n = zip.length();
        // start reports 0 bytes already on disk and resume gives done/total. finish and complete
        // carry the final length n, which is the size of the written file.
        assertEquals(Arrays.asList("start 0", "resume 0/" + n, "finish " + n, "complete " + n), events);
        assertArrayEquals(zipOnServer("smile"), Files.readAllBytes(zip.toPath()));
        assertNotNull(new ZipFile(zip).getEntry("smiley.xml"));
        // A successful download leaves no temp file behind.
        assertFalse(new File(dir, "smile.zip.tmp").exists());
    }

    @Test
    public void resumesFromThePartialFileWithRange() throws Exception {
        byte[] whole = zipOnServer("cats");
        dir.mkdirs();
        // Seeds the temp file with the first 100 bytes, so the thread starts at 100 and must fetch
        // only the rest.
        Files.write(new File(dir, "cats.zip.tmp").toPath(), Arrays.copyOf(whole, 100));
        List<String> events = download("cats", false);
        assertEquals(Arrays.asList("start 100", "resume 100/" + whole.length, "finish " + whole.length, "complete " + whole.length), events);
        // The final file equals the server's zip, so the fetched bytes were appended after the
        // stored 100.
        assertArrayEquals(whole, Files.readAllBytes(new File(dir, "cats.zip").toPath()));
    }

    /** Resumes "cats" from the stored bytes, its zip fetched from the given path of the server. */
    private List<String> resumeFrom(final String path, byte[] stored) throws Exception {
        dir.mkdirs();
        Files.write(new File(dir, "cats.zip.tmp").toPath(), stored);
        Recorder recorder = new Recorder(false);
        // Redirects every connection the thread opens to the given path, whatever URL it built
        // from the package id.
        DownloadThread thread = new DownloadThread(recorder, "cats", dir.getPath(), "cats.zip") {
            @Override
            public HttpURLConnection openConnection(String url) {
                return super.openConnection(server.getUrl() + path);
            }
        };
        thread.start();
        thread.join(20000);
        return recorder.events;
    }

    @Test
    public void resumeEndsWithTheWholeFileWhenTheRestMatchesTheStoredPartOrRangeIsIgnored() throws Exception {
        final byte[] whole = new byte[200];
        // Bytes 0 to 99 are 0 and bytes 100 to 199 are 1, so a rest appended at the wrong offset,
        // or a repeated first half, would not match.
        Arrays.fill(whole, 100, 200, (byte) 1);
        File zip = new File(dir, "cats.zip");
        // 100 bytes stored and 100 to come
        server.handle("/ranged", ex -> LocalServer.send(ex, 206, "application/zip", Arrays.copyOfRange(whole,
                Integer.parseInt(ex.getRequestHeaders().getFirst("Range").replaceAll("\\D", "")), 200)));
        assertEquals(Arrays.asList("start 100", "resume 100/200", "finish 200", "complete 200"),
                resumeFrom("/ranged", Arrays.copyOf(whole, 100)));
        assertArrayEquals(whole, Files.readAllBytes(zip.toPath()));
        // a server that ignores Range sends all 200 again
        zip.delete();
        server.handle("/whole", ex -> LocalServer.send(ex, 200, "application/zip", whole));
        // On a 200 the thread restarts from 0 and reports resume 0/200, and the file ends at 200
        // bytes rather than the stored 100 plus 200.
        assertEquals(Arrays.asList("start 100", "resume 0/200", "finish 200", "complete 200"),
                resumeFrom("/whole", Arrays.copyOf(whole, 100)));
        assertArrayEquals(whole, Files.readAllBytes(zip.toPath()));
    }

    @Test
    public void existingFileFinishesWithoutRequest() throws Exception {
        dir.mkdirs();
        // the server knows no such package: a request would end in an error
        Files.write(new File(dir, "unknown.zip").toPath(), new byte[3]);
        // There is no start event: the existing 3-byte file is reported straight away as finished
        // and complete with its length.
        assertEquals(Arrays.asList("finish 3", "complete 3"), download("unknown", false));
    }

    @Test
    public void reportsTheServersImeCodes() throws Exception {
        // 403 body of an unpaid package
        assertEquals(Arrays.asList("start 0", "error IME/BILL_REQUIRED"), download("dogs", false));
        // error info of the path request
        assertEquals(Arrays.asList("start 0", "error IME/PACKAGE_NOT_FOUND"), download("unknown", false));
    }

    @Test
    public void interruptReportsUserCancelAndKeepsTheTempFile() throws Exception {
        // With cancel set, the task is interrupted at its resume callback. The last event is the
        // user-cancel error, and the partial temp file stays as the file a later run resumes from.
        List<String> events = download("hearts", true);
        assertEquals("error ERROR.user_cancel", events.get(events.size() - 1));
        assertTrue(new File(dir, "hearts.zip.tmp").exists());
        assertFalse(new File(dir, "hearts.zip").exists());
    }
}
