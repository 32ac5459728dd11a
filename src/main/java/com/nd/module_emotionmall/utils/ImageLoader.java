/*
 * Loads images through the Monet loader, either synchronously into a Bitmap or asynchronously into
 * an ImageView. loadBitmap first looks for a copy in the loader's disk cache through
 * findCachedFile and decodes it, and downloads only when that yields no usable bitmap;
 * decodeBitmapFile does the decoding on both paths. The show methods all lead into
 * showImageWithPlaceholder, which relays the request's listener events to an optional
 * ImageLoadCallback and resizes the view to the image's aspect ratio when the load finishes.
 */
package com.nd.module_emotionmall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nd.app.factory.waw.R;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.commons.util.logger.Logger;
import com.nd.smartcan.frame.util.AppContextUtils;
import com.zen.android.monet.core.LoadException;
import com.zen.android.monet.core.LoadListener;
import com.zen.android.monet.core.LoadResult;
import com.zen.android.monet.core.transformation.ScaleType;
import com.zen.android.monet.wrapper.Monet;
import com.zen.android.monet.wrapper.RequestBuilder;

import java.io.File;
import java.util.List;

public class ImageLoader {
    /**
     * Callers get onLoadStart before the request is issued, then progress, error or result events
     * relayed from the loader's listener.
     */
    public interface ImageLoadCallback {
        void onLoadStart();

        void onLoadProgress(long current, long total);

        void onLoadError(LoadException loadException);

        void onLoadResult(LoadResult loadResult);
    }

    public static Bitmap loadBitmap(String url) {
        boolean resolved = false;
        Bitmap bitmap = null;
        File file = findCachedFile(url);
        if (file != null && file.exists()) {
            bitmap = decodeBitmapFile(file.getAbsolutePath());
            // A null or recycled bitmap leaves resolved false, which forces the download below,
            // the same as having no cached file.
            if (bitmap == null || bitmap.isRecycled()) {
                resolved = false;
            } else {
                resolved = true;
            }
        }
        if (!resolved) {
            // downloadOnly hands back the File directly, so this call waits for the fetch; like
            // findCachedFile, it belongs on a worker thread.
            file = Monet.with(AppFactory.instance().getApplicationContext()).load(url).downloadOnly();
            if (file != null) {
                bitmap = decodeBitmapFile(file.getAbsolutePath());
            }
        }
        // Null when neither the cache nor the download produces anything decodable.
        return bitmap;
    }

    public static void showImage(ImageView imageView, String url) {
        showImageWithPlaceholder(imageView, url, 0, null);
    }

    public static void showImageWithPlaceholder(final ImageView imageView, String url, int placeholder, final ImageLoadCallback callback) {
        // When the view, its context or the url is missing, nothing happens and no callback method
        // is called.
        if (imageView != null && imageView.getContext() != null && !TextUtils.isEmpty(url)) {
            // A placeholder of 0 or less selects the default picture; showImage passes 0, and
            // showImageWithCallback passes a color resource.
            RequestBuilder builder = Monet.with(imageView.getContext()).load(url).placeHolder(placeholder <= 0 ?  R.drawable.general_picture_normal : placeholder).error(R.drawable.general_picture_error).scaleType(ScaleType.FitCenter).cacheSource().listener(new LoadListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onException(LoadException exception) {
                    if (callback != null) {
                        callback.onLoadError(exception);
                    }
                }

                @Override
                public void onFinish(LoadResult result) {
                    // The resize runs only when a callback was given, so plain showImage never
                    // changes the view's size.
                    if (callback != null) {
                        callback.onLoadResult(result);
                        try {
                            Bitmap bmp = result.getBitmap();
                            if (bmp != null) {
                                float whRatio = ((float) bmp.getWidth()) / ((float) bmp.getHeight());
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                // The width is derived from the current height to keep the image's
                                // ratio: a 400x200 bitmap gives 2.0, so a view 60 px high becomes
                                // 120 px wide. Exceptions here, such as from null layout params,
                                // are only logged.
                                params.width = (int) ((whRatio) * ((float) params.height));
                                imageView.setLayoutParams(params);
                            }
                        } catch (Exception e) {
                            Logger.w("ImageUtils", "showImage exception:" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onProgress(long cur, long total) {
                    if (callback != null) {
                        callback.onLoadProgress(cur, total);
                    }
                }
            });
            // onLoadStart is delivered before into() issues the request, so it comes before any
            // listener event.
            if (callback != null) {
                callback.onLoadStart();
            }
            builder.into(imageView);
        }
    }

    public static void showImageWithCallback(ImageView imageView, String url, final ImageLoadCallback callback) {
        showImageWithPlaceholder(imageView, url, R.color.emotionmall_show_image_onloading_gif, callback);
    }

    @WorkerThread
    public static File findCachedFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<File> fileList = Monet.get(AppContextUtils.getContext()).disk().findFiles(url);
        if (fileList == null || fileList.isEmpty()) {
            return null;
        }
        return fileList.get(0);
    }

    private static Bitmap decodeBitmapFile(String filePath) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(filePath)) {
            try {
                BitmapFactory.Options bfOptions = new BitmapFactory.Options();
                // ARGB_8888 keeps full colour and alpha at 4 bytes per pixel.
                bfOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeFile(filePath, bfOptions);
            } catch (Exception e) {
                Log.w("ImageUtils", "getBitmapByFile Exception", e);
            }
        }
        return bitmap;
    }
}
