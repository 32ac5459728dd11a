package com.nd.module_emotionmall.ui.widget.helper;

/**
 * Called when a package download may start.
 */
public interface OnStartDownEmotionListener {

    void onStartDownEmotionListener();
}
