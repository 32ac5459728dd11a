/*
 * A single shared instance starts the downloads and is the DownloadListener of every thread it
 * starts, so its callbacks run on those threads. Two concurrent maps, both keyed by package id,
 * hold the DownloadInfo that callers poll and the thread that is still running. A package's thread
 * entry is removed on error or on completion, and only then can addTask start that package again.
 * On finish, the info is marked finished at progress 1 and install runs on the download thread.
 */
package com.nd.module_emotionmall.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.module_emotionmall.sdk.etag.dao.InstalledEmotionDao;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.smartcan.appfactory.AppFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Runs one DownloadThread per package. A finished zip is unpacked into the signed-in user's
 * package folder, recorded as installed, registered with the SmileyManager and announced by the
 * broadcast com.nd.social.emotionmall.updated.
 */
public class EmotionDownloadManager implements DownloadListener {

    /**
     * Supplies the DownloadInfo with the id and save location of the package to download.
     */
    public interface TaskProvider {
        DownloadInfo createDownloadInfo();
    }

    private static final EmotionDownloadManager INSTANCE = new EmotionDownloadManager();

    /**
     * Infos stay after a download ends, so getDownloadInfo still reports the final state and
     * progress; threads holds only downloads in progress.
     */
    private final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();
    private final Map<String, DownloadThread> threads = new ConcurrentHashMap<>();

    public static EmotionDownloadManager getInstance() {
        return INSTANCE;
    }

    /** Starts the download of the provided package unless that package is already downloading. */
    public synchronized void addTask(TaskProvider provider) {
        DownloadInfo info = provider.createDownloadInfo();
        // synchronized makes this check and the put below one step, so two callers cannot start
        // the same package twice.
        if (threads.containsKey(info.getId())) {
            return;
        }
        // Put before the thread starts, because the callbacks look the info up by resource id and
        // use it at once.
        infos.put(info.getId(), info);
        DownloadThread thread = new DownloadThread(this, info.getId(), info.getSavePath(), info.getSaveName());
        threads.put(info.getId(), thread);
        thread.start();
    }

    public DownloadInfo getDownloadInfo(String pkgId) {
        return infos.get(pkgId);
    }

    public void cancel(String pkgId) {
        DownloadThread thread = threads.get(pkgId);
        if (thread != null) {
            // This only interrupts the thread and changes neither map.
            thread.interrupt();
        }
    }

    @Override
    public Context getContext() {
        return AppFactory.instance().getApplicationContext();
    }

    @Override
    public void onDownloadStart(DownloadTask task, long currentLength) {
        infos.get(task.getResourceId()).setState(DownloadInfo.STATE_DOWNLOADING);
    }

    @Override
    public void onDownloadResume(DownloadTask task, long currentLength, long totalLength) {
        onDownloadProgress(task, currentLength, totalLength);
    }

    @Override
    public void onDownloadProgress(DownloadTask task, long currentLength, long totalLength) {
        // Progress is a fraction, e.g. 512 of 2048 bytes gives 0.25; a total of 0 or less gives 0.
        infos.get(task.getResourceId()).setDownloadProgress(totalLength > 0 ? currentLength * 1.0f / totalLength : 0f);
    }

    @Override
    public void onDownloadError(DownloadTask task, long currentLength, long totalLength, String errorCode) {
        Log.w("EmotionDownloadManager", task.getResourceId() + " failed: " + errorCode);
        infos.get(task.getResourceId()).setState(DownloadInfo.STATE_FAILED);
        // Dropping the thread entry lets a later addTask retry the package, while the failed info
        // stays visible to callers.
        threads.remove(task.getResourceId());
    }

    @Override
    public void onDownloadFinish(DownloadTask task, long totalLength) {
        DownloadInfo info = infos.get(task.getResourceId());
        info.setDownloadProgress(1.0f);
        info.setState(DownloadInfo.STATE_FINISHED);
        install(info);
    }

    @Override
    public void onDownloadComplete(DownloadTask task, long totalLength) {
        // The thread entry is dropped here and not in onDownloadFinish, so addTask keeps ignoring
        // the id until the thread reports completion.
        threads.remove(task.getResourceId());
    }

    private void install(DownloadInfo info) {
        Context context = getContext();
        InstalledEmotionRecord record = new InstalledEmotionRecord();
        record.pkgId = info.getId();
        record.uid = TimeHelper.getCurrentUid();
        // additionInfo must have been set on the info before this point, because its environment
        // value is read here.
        record.env = info.getAdditionInfo().get("emotion_evn");
        // The target is emotionmall/<uid>/<pkgId> under the app's files directory, e.g.
        // emotionmall/1001/p1.
        File dir = new File(context.getFilesDir(), "emotionmall/" + record.uid + "/" + record.pkgId);
        record.path = dir.getAbsolutePath();
        try {
            unzip(new File(info.getSavePath(), info.getSaveName()), dir);
        } catch (IOException e) {
            Log.e("EmotionDownloadManager", "unzip " + info.getId(), e);
            // On an unzip failure nothing is recorded, registered or broadcast.
            return;
        }
        InstalledEmotionDao.insert(context, record);
        SmileyManager.getInstance().install(context, record.pkgId, record.path, record.uid, record.env);
        Intent intent = new Intent("com.nd.social.emotionmall.updated");
        intent.putExtra("emotion_pkg_id", record.pkgId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static void unzip(File zip, File dir) throws IOException {
        // try-with-resources closes the zip even when an entry fails, and the IOException passes
        // up to install.
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created for files whose directory entries are absent or come
                // later in the archive.
                file.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    // Copies 4096 bytes at a time until read returns -1.
                    for (int len; (len = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
