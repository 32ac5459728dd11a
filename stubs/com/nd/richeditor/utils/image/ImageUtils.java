package com.nd.richeditor.utils.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the rich editor's image helper: shows an image URI in an ImageView through
 * universal-image-loader (configured with its defaults on first use).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void showImage(ImageView imageView, String uri, DisplayImageOptions options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, imageView, options);
    }
}
