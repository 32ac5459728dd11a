/*
 * Downloads one resource on its own thread into a temp file beside the target, resuming from the
 * bytes the temp file already holds, then moves it to the target when done. run calls
 * prepareDirectories to set targetPath and then doDownload. doDownload resolves the resource id to
 * a URL through DownloadUrlResolver, sends a Range request, follows 302 redirects and appends the
 * body. Each step reaches the DownloadListener through the notify methods, with errors as string
 * codes. IOExceptions are retried after a 2 second pause, and the redirect target and progress
 * stay in fields shared across those attempts.
 */
package com.nd.module_emotionmall.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.networkmonitor.urlconnection.UrlConnectionDelegate;
import com.nd.smartcan.commons.util.logger.Logger;
import com.nd.smartcan.core.restful.ExtraErrorInfo;
import com.nd.smartcan.core.restful.ResourceException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 独立的下载线程
 */
public class DownloadThread extends Thread implements DownloadTask {

    protected Context context;
    protected String fileName;
    protected String saveDir;
    /**
     * Absolute path of the finished file; only prepareDirectories sets it, and doDownload reports
     * an invalid path while it is still null.
     */
    protected String targetPath;
    private String resourceId;
    /**
     * Location from the last 302 response; while redirected is true, every later attempt requests
     * this URL instead of the freshly resolved one.
     */
    protected String redirectUrl = "";
    protected boolean redirected;
    /**
     * Fraction done, from 0 to 1, updated in the copy loop and set to 1 on finish; getProgress
     * hands it to callers.
     */
    protected float progress;
    protected DownloadListener listener;
    /**
     * Time of the last progress callback, kept across retries so that callbacks stay more than 333
     * ms apart.
     */
    private long lastNotifyTime;

    /**
     * The listener must be non-null because its context is read here.
     */
    public DownloadThread(DownloadListener listener, String resourceId, String saveDir, String fileName) {
        this.listener = listener;
        this.context = listener.getContext();
        this.resourceId = resourceId;
        this.saveDir = saveDir;
        this.fileName = fileName;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int getTaskId() {
        // The id derives from the resource id's hash, so tasks for the same resource share an id;
        // resourceId must be non-null.
        return resourceId.hashCode();
    }

    @Override
    public String getResourceId() {
        return this.resourceId;
    }

    @Override
    public String getSaveDir() {
        return this.saveDir;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public float getProgress() {
        return this.progress;
    }

    public String getTempSuffix() {
        // Appended to targetPath to name the partial file that holds the bytes until the download
        // completes.
        return ".tmp";
    }

    public int getRetryCount() {
        // Retries after the first attempt, so doDownload makes at most four tries when
        // IOExceptions occur.
        return 3;
    }

    protected void prepareAndDownload() {
        // Order matters: doDownload needs the targetPath that prepareDirectories sets.
        prepareDirectories();
        doDownload();
    }

    public void prepareDirectories() {
        File file = new File(this.saveDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // For example, saveDir "/x/emo" and fileName "a.zip" give "/x/emo/a.zip".
        this.targetPath = new File(this.saveDir, this.fileName).getAbsolutePath();
    }


    public void doDownload() {
        // currentLength counts the bytes in the temp file plus those written since; totalLength
        // becomes the full size once the server answers.
        long currentLength = 0;
        long totalLength = 0;

        int taskId = getTaskId();
        RandomAccessFile randomAccessFile = null;
        File tempFile = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        // Tells the finally block whether this exit ends the download; only then is the temp file
        // handle closed, so a retry or redirect keeps writing through it.
        boolean doSomeClean = false;

        if (targetPath != null) {
            String tempFilePath = targetPath + getTempSuffix();
            try {
                File targetFile = new File(targetPath);
                // An existing target counts as finished: its size is reported and no request is
                // made.
                if (targetFile.exists()) {
                    totalLength = targetFile.length();
                    this.progress = 1.0f;
                    notifyFinish(taskId, totalLength);
                    return;
                }
                tempFile = new File(tempFilePath);
                if (!tempFile.exists()) {
                    tempFile.createNewFile();
                }
                randomAccessFile = new RandomAccessFile(tempFilePath, "rw");
                // Resume point: 400 bytes left from an earlier run mean the request starts at byte
                // 400.
                currentLength = tempFile.length();
                notifyStart(taskId, currentLength);
            } catch (IOException e) {
                Log.e("DownloadThread", "Exception", e);
                notifyError(taskId, currentLength, totalLength, "ERROR.access_file_failure");
                // Only the file handle can be open at this stage, so it is closed here before
                // returning without entering the retry loop.
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e1) {
                        Log.e("DownloadThread", "IOException", e1);
                    }
                }
                return;
            }


            byte[] buffer = new byte[2048];
            int retryCount = 0;
            // Only an IOException raises retryCount, so a redirect handled by continue does not
            // use up a retry.
            while (retryCount <= this.getRetryCount()) {
                if (retryCount > 0) {
                    Log.i("DownloadThread", "Download retry [ " + retryCount + " ] -->" + this.resourceId);
                }
                try {
                    String resolvedUrl;
                    try {
                        // The URL is resolved again on each attempt; a ResourceException is not
                        // retried but ends the download with the server's error code or
                        // bad_connection.
                        resolvedUrl = DownloadUrlResolver.getDownloadUrl(this.resourceId);
                    } catch (ResourceException e) {
                        ThrowableExtension.printStackTrace(e);
                        Logger.w("DownloadThread", String.format("request url [%s] exception:[%s]", this.resourceId, String.valueOf(e.getMessage())));
                        ExtraErrorInfo info = e.getExtraErrorInfo();
                        if (info != null) {
                            notifyError(taskId, currentLength, totalLength, String.valueOf(info.getCode()));
                        } else {
                            notifyError(taskId, currentLength, totalLength, "ERROR.bad_connection");
                        }
                        doSomeClean = true;
                        return;
                    }
                    if (resolvedUrl != null) {

                        if (redirected) {
                            resolvedUrl = redirectUrl;
                        }

                        connection = openConnection(resolvedUrl);
                        if (connection != null) {
                            // On a retry currentLength includes bytes written in earlier attempts,
                            // so those bytes are not fetched twice.
                            connection.setRequestProperty("Range", "bytes=" + currentLength + "-");
                            connection.connect();
                            // The size of this response body, not of the whole file; -1 means the
                            // server gave none.
                            totalLength = connection.getContentLength();
                            int responseCode = connection.getResponseCode();
                            // A 302 with a Location header stores the target and starts the next
                            // pass without writing anything; the finally block closes this
                            // connection but leaves the temp file open.
                            if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                                String location = connection.getHeaderField("Location");
                                if (!TextUtils.isEmpty(location)) {
                                    redirectUrl = location;
                                    redirected = true;
                                    continue;
                                }
                            }

                            // A 200 means the server ignored the Range header and sends the whole
                            // file, so the temp file starts over instead of growing past it.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                currentLength = 0;
                                randomAccessFile.setLength(0);
                            }

                            //间接的判断网络连接错误，应该是urlconnection本身java
                            if (totalLength == -1) {
                                String errorCode = "ERROR.connection_content_empty";
                                // For a 403, the error body is read as JSON and its "code" is
                                // passed on only if it is one of the five listed codes; any other
                                // code, or a body that is not JSON, keeps the generic
                                // content-empty error.
                                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                                    try {
                                        String body = FileUtils.readStream(connection.getErrorStream(), "utf-8");
                                        JSONObject json = new JSONObject(body);
                                        if (json.has("code")) {
                                            String error = String.valueOf(json.get("code"));
                                            if (error.equals("IME/PACKAGE_NOT_FOUND") || error.equals("IME/BILL_REQUIRED") || error.equals("IME/VIP_REQUIRED") || error.equals("IME/VIP_RANK_REQUIRED") || error.equals("IME/RANK_REQUIRED")) {
                                                errorCode = error;
                                            }
                                        }
                                    } catch (JSONException e) {
                                        Log.e("DownloadThread", "startDownload: ", e);
                                        errorCode = "ERROR.connection_content_empty";
                                    }
                                } else {
                                    errorCode = "ERROR.connection_content_empty";
                                }
                                notifyError(taskId, currentLength, totalLength, errorCode);
                                doSomeClean = true;
                                break;
                            } else if (totalLength == 0) {
                                // 已经下载完毕: nothing remains after the bytes in the temp file
                                FileUtils.moveFile(tempFile, targetPath);
                                progress = 1.0f;
                                notifyFinish(taskId, currentLength);
                                doSomeClean = true;
                                break;
                            }

                            // Turns the remaining size into the full size: 400 bytes on disk plus
                            // a 600 byte response give 1000. After a 200 reset currentLength is 0,
                            // so the sum is the response length alone.
                            totalLength += currentLength;

                            notifyResume(taskId, currentLength, totalLength);

                            // Writing continues right after the bytes already on disk.
                            randomAccessFile.seek(currentLength);

                            inputStream = connection.getInputStream();
                            int len;
                            int count = 0;
                            while ((len = inputStream.read(buffer)) != -1) {

                                // Interrupting this thread cancels between reads; the finally
                                // block then closes the temp file, which stays on disk for a later
                                // resume.
                                if (this.isInterrupted()) {
                                    notifyError(taskId, currentLength, totalLength, "ERROR.user_cancel");
                                    doSomeClean = true;
                                    return;
                                } else {
                                    try {
                                        // A write failure is not retried; it ends the download at
                                        // once.
                                        randomAccessFile.write(buffer, 0, len);
                                    } catch (IOException e) {
                                        notifyError(taskId, currentLength, totalLength, "ERROR.write_file_failure");
                                        doSomeClean = true;
                                        return;
                                    }

                                    currentLength += len;

                                    // Progress is recomputed on the 1st, 51st, 101st and later
                                    // reads, and sent only if more than 333 ms passed since the
                                    // last callback; 250 of 1000 bytes gives 0.25.
                                    if (count % 50 == 0) {
                                        progress = currentLength * 1.0f / totalLength;

                                        long currentTimeMillis = System.currentTimeMillis();
                                        if (currentTimeMillis - lastNotifyTime > 333) {
                                            notifyProgress(taskId, currentLength, totalLength);
                                            lastNotifyTime = currentTimeMillis;
                                        }
                                    }
                                    count++;
                                }
                            }

                            // The stream reached its end, so the temp file becomes the target and
                            // the full size is reported.
                            FileUtils.moveFile(tempFile, targetPath);
                            this.progress = 1.0f;
                            notifyFinish(taskId, totalLength);
                            doSomeClean = true;
                            break;
                        } else {
                            // openConnection returned null; this is not retried.
                            notifyError(taskId, currentLength, totalLength, "ERROR.bad_connection");
                            doSomeClean = true;
                            break;
                        }
                    } else {
                        // The resolver gave no URL, which ends the download without a retry.
                        notifyError(taskId, currentLength, totalLength, "ERROR.bad_connection");
                        doSomeClean = true;
                        break;
                    }
                } catch (IOException e) {
                    Log.e("DownloadThread", "IOException", e);
                    retryCount++;
                    // Once the retry budget is used up, this is the last attempt: report the
                    // failure and release the temp file. Otherwise wait 2 seconds before trying
                    // again; an interrupt during the wait cancels the download.
                    doSomeClean = retryCount > getRetryCount();
                    if (doSomeClean) {
                        notifyError(taskId, currentLength, totalLength, "ERROR.connection_retry_overcount");
                        break;
                    } else {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            Log.e("DownloadThread", "startDownload: ", e1);
                            // Cancelled while waiting to retry.
                            notifyError(taskId, currentLength, totalLength, "ERROR.user_cancel");
                            doSomeClean = true;
                            return;
                        }
                    }
                } finally {
                    // 释放本次尝试的资源，线程结束时同时关闭临时文件
                    closeResources(doSomeClean, inputStream, randomAccessFile, connection);
                    // The finally block runs after every attempt, whether it ends by break,
                    // continue, return or exception.
                    Log.i("DownloadThread", "onDownloadSafeQuit");
                }
            }
        } else {
            // Reached when doDownload runs before prepareDirectories has set targetPath.
            notifyError(taskId, currentLength, totalLength, "ERROR.Invalid_download_path");
        }
    }

    /**
     * The input stream and connection are released after every attempt, but the temp file only
     * when doSomeClean marks the download as ending, since a retried attempt writes through the
     * same handle.
     */
    private void closeResources(boolean doSomeClean, InputStream inputStream, RandomAccessFile randomAccessFile, HttpURLConnection connection) {
        Log.i("DownloadThread", "doSomeClean :: [ " + doSomeClean + " ] -->" + this.resourceId);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("DownloadThread", "doSomeClean: ", e);
            }
        }
        if (doSomeClean) {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    Log.e("DownloadThread", "doSomeClean: ", e);
                }
            }
        }
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                Log.e("DownloadThread", "doSomeClean: ", e);
            }
        }
    }

    /**
     * Each notify method forwards to the listener only when one is set; taskId is not passed on,
     * as the listener receives this task itself.
     */
    public void notifyStart(int taskId, long currentLength) {
        if (this.listener != null) {
            this.listener.onDownloadStart(this, currentLength);
        }
    }

    public void notifyResume(int taskId, long currentLength, long totalLength) {
        if (this.listener != null) {
            this.listener.onDownloadResume(this, currentLength, totalLength);
        }
    }

    public void notifyError(int taskId, long currentLength, long totalLength, String errorCode) {
        if (this.listener != null) {
            this.listener.onDownloadError(this, currentLength, totalLength, errorCode);
        }
    }

    public void notifyProgress(int taskId, long currentLength, long totalLength) {
        if (this.listener != null) {
            this.listener.onDownloadProgress(this, currentLength, totalLength);
        }
    }

    /**
     * Finish is always followed by complete, so a listener sees onDownloadFinish then
     * onDownloadComplete for every success, including an already existing target.
     */
    public void notifyFinish(int taskId, long totalLength) {
        if (this.listener != null) {
            this.listener.onDownloadFinish(this, totalLength);
        }
        notifyComplete(taskId, totalLength);
    }

    public void notifyComplete(int taskId, long totalLength) {
        if (this.listener != null) {
            this.listener.onDownloadComplete(this, totalLength);
        }
    }

    /**
     * CR LF pairs are removed from the URL before formatting. Any IOException while opening or
     * setting up the connection gives null, which doDownload reports as bad_connection without
     * retrying. The 10 second timeouts cover connecting and each read; a timeout raises an
     * IOException inside doDownload and so counts as a retry.
     */
    public HttpURLConnection openConnection(String urlString) {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) UrlConnectionDelegate.openConnection(new URL(FileUtils.formatUrl(urlString.replaceAll("\r\n", ""))).openConnection());
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Connection", "Keep-Alive");
        } catch (IOException e) {
            Log.e("DownloadThread", "Exception : ", e);
            connection = null;
        }
        return connection;
    }

    @Override
    public void run() {
        // The thread body, so start() runs the whole download on this thread.
        prepareAndDownload();
    }
}
