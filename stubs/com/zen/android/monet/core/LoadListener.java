package com.zen.android.monet.core;

/**
 * Stand-in for Monet's load callbacks.
 */
public interface LoadListener {
    void onException(LoadException exception);

    void onFinish(LoadResult result);

    void onProgress(long cur, long total);
}
