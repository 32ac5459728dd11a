package com.zen.android.monet.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.zen.android.monet.core.LoadException;
import com.zen.android.monet.core.LoadListener;
import com.zen.android.monet.core.LoadResult;
import com.zen.android.monet.core.transformation.ScaleType;

import java.io.File;
import java.io.InputStream;

/**
 * Stand-in for Monet's request builder: one image request, shown by universal-image-loader or
 * downloaded into its disk cache.
 */
public class RequestBuilder {

    private final Context context;
    private final String url;
    private int placeHolder;
    private int error;
    private ScaleType scaleType;
    private boolean cacheSource;
    private LoadListener listener;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder placeHolder(int resId) {
        placeHolder = resId;
        return this;
    }

    public RequestBuilder error(int resId) {
        error = resId;
        return this;
    }

    public RequestBuilder scaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Keeps the downloaded source in the disk cache. */
    public RequestBuilder cacheSource() {
        cacheSource = true;
        return this;
    }

    public RequestBuilder listener(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        if (scaleType == ScaleType.FitCenter) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeHolder)
                .showImageForEmptyUri(error)
                .showImageOnFail(error)
                .cacheInMemory(true)
                .cacheOnDisk(cacheSource)
                .build();
        ImageLoader.getInstance().displayImage(url, view, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    listener.onException(new LoadException(failReason.getCause()));
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onFinish(new LoadResult(loadedImage));
                }
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                if (listener != null) {
                    listener.onProgress(current, total);
                }
            }
        });
    }

    /** Blocking: the cached source file, downloaded into the disk cache first if missing; null on failure. */
    public File downloadOnly() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DiskCache disk = ImageLoader.getInstance().getDiskCache();
        File file = disk.get(url);
        if (file == null || !file.exists()) {
            InputStream in = null;
            try {
                in = new BaseImageDownloader(context).getStream(url, null);
                disk.save(url, in, null);
            } catch (Exception e) {
                return null;
            } finally {
                IoUtils.closeSilently(in);
            }
            file = disk.get(url);
        }
        return file != null && file.exists() ? file : null;
    }
}
