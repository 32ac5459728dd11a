/*
 * Builds an IMAGE forward message for one emotion code and hands it to the app's forward event.
 * forwardEmotion wraps the work in an Observable that emits true once the event has been
 * triggered, or passes any exception to onError, with schedulers taken from
 * RxUtils.applySchedulers. sendForward gets the bitmap size from the remote emotion URL or the
 * local URI. It gets the extension and length from the local file or the image loader's cached
 * copy. These are packed with the code into a one-element JSON array.
 */
package com.nd.module_emotionmall.sdk.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.module_emotionmall.sdk.install.EmotionOperator;
import com.nd.module_emotionmall.utils.FileUtil;
import com.nd.module_emotionmall.utils.ImageLoader;
import com.nd.module_emotionmall.utils.RxUtils;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * < Description > 表情转发
 */
public class EmotionForwardHelper {
    /**
     * Nothing runs until subscription, and each subscription sends the forward again.
     */
    public static Observable<Boolean> forwardEmotion(final Context context,final String code) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    sendForward(context,code);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).compose(RxUtils.<Boolean>applySchedulers());
    }


    /**
     * Values that cannot be found keep their defaults: width and height 0 when no bitmap loads,
     * and size 0 with an empty mime when no file is found.
     */
    private static void sendForward(Context context,String code) {
        int width = 0;
        int height = 0;
        String mime = "";
        long size = 0;

        String imageUri = EmotionOperator.getEmotionUri(context, code);
        // The remote emotion URL is tried first. The emotion URI is used only when that gives no bitmap.
        Bitmap bitmap = ImageLoader.loadBitmap(DownloadUrlResolver.getEmotionUrl(code));
        if (bitmap == null) {
            bitmap = ImageLoader.loadBitmap(imageUri);
        }
        if (imageUri.startsWith("file://")) {
            File aFile = new File(imageUri.replace("file://",""));
            mime = FileUtil.getExtension(imageUri.replace("file://",""));
            if (TextUtils.isEmpty(mime)) {
                mime = "gif";
            }
            size = aFile.length();
        } else {
            // Other URIs look up the image loader's cached copy. mime is still empty at this
            // point, so a found file always gets gif, and a missing one leaves mime empty and size
            // 0.
            File aFile = ImageLoader.findCachedFile(imageUri);
            if (aFile != null && aFile.exists()) {
                if (TextUtils.isEmpty(mime)) {
                    mime = "gif";
                }
                size = aFile.length();
            }
        }
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // Resulting shape: [{content:{image:{smiley:code}, mime, width, height, size},
        // content_type:IMAGE}]. A JSONException is only logged, leaving the array without that
        // element.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("smiley",code);

            JSONObject msgJsonImage = new JSONObject();
            msgJsonImage.put("image",jsonObject);
            msgJsonImage.put("mime", mime);
            msgJsonImage.put("width",width);
            msgJsonImage.put("height",height);
            msgJsonImage.put("size",size);
            JSONObject msgJsonObject = new JSONObject();
            msgJsonObject.put("content",msgJsonImage);
            msgJsonObject.put("content_type","IMAGE");
            jsonArray.put(msgJsonObject);
        } catch (JSONException e) {
            Log.e("EmotionForwardHelper", "forwardEmotion: ", e);
        }
        // JSONArray text is at least [] so this check passes whenever the array exists. The event
        // receives the array as a string under the key message.
        if (!TextUtils.isEmpty(jsonArray.toString())) {
            MapScriptable<String, Object> data = new MapScriptable<>();
            data.put("message", jsonArray.toString());
            AppFactory.instance().triggerEvent(context, "event_ims_message_forward",data);
        }
    }
}
