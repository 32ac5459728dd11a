package com.zen.android.monet.wrapper;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for Monet's image request: an image URL shown in an ImageView by universal-image-loader,
 * with a placeholder while it loads and an error image when it fails or has no URL.
 */
public class RequestBuilder {

    private final Context context;
    private String url;
    private int placeHolder;
    private int error;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder placeHolder(int resId) {
        placeHolder = resId;
        return this;
    }

    public RequestBuilder error(int resId) {
        error = resId;
        return this;
    }

    public void into(ImageView view) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(placeHolder)
                .showImageForEmptyUri(error).showImageOnFail(error).cacheInMemory(true).cacheOnDisk(true).build();
        loader.displayImage(url, view, options);
    }
}
