package com.nd.module_emotionmall.sdk.payment.bean;

/**
 * The price of a purchase in one channel.
 */
public class ChannelBalanceLimit {
    public PaymentChannel channel;
    public int price;

    public ChannelBalanceLimit(PaymentChannel channel, int price) {
        this.channel = channel;
        this.price = price;
    }
}
