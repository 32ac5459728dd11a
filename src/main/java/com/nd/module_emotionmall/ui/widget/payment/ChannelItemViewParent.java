package com.nd.module_emotionmall.ui.widget.payment;

/**
 * The container of payment-channel rows, told when a row's state changes.
 */
interface ChannelItemViewParent {
    void notifyWhenSelfUpdate(ChannelItemView view);
}
