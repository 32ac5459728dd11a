package com.zen.android.monet.wrapper;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Monet image library: requests and the disk cache hand on to
 * universal-image-loader, set up with its default configuration on first use.
 */
public class Monet {

    private final Context context;

    private Monet(Context context) {
        this.context = context.getApplicationContext();
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.context));
        }
    }

    public static Monet with(Context context) {
        return new Monet(context);
    }

    public static Monet get(Context context) {
        return new Monet(context);
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public Disk disk() {
        return new Disk();
    }

    /** The files the disk cache holds for a url. */
    public static class Disk {
        public List<File> findFiles(String url) {
            File file = DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache());
            return file == null ? Collections.<File>emptyList() : Collections.singletonList(file);
        }
    }
}
