package com.nd.module_im.common.singleton;

import android.net.Uri;
import android.widget.ImageView;

import com.nd.module_im.IMGlobalVariable;
import com.nd.smartcan.content.CsManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;

/**
 * Shows the avatars of IM contacts, fetched from the content service (setting waw.server.url) at
 * the asked size.
 */
public enum AvatarManger {
    instance;

    /**
     * Loads the avatar of uri into imageView with options, or IMGlobalVariable.chatDisplayOptions
     * when options is null. The image view's own shape decides whether it shows round.
     */
    public void displayAvatar(EntityGroupType type, String uri, ImageView imageView, boolean isCircle,
                              CsManager.CS_FILE_SIZE size, DisplayImageOptions options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(IMGlobalVariable.getContext()));
        }
        String url = System.getProperty("waw.server.url", "http://localhost:8086") + "/avatar/"
                + Uri.encode(uri) + "?size=" + size.getSize();
        loader.displayImage(url, imageView, options == null ? IMGlobalVariable.chatDisplayOptions : options);
    }
}
