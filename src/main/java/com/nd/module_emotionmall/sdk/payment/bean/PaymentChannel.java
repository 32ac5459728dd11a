package com.nd.module_emotionmall.sdk.payment.bean;

/**
 * The payment channels, by the value the billing service names them with.
 */
public enum PaymentChannel {
    EMONEY("emoney"),
    ALIPAY("alipay"),
    WECHAT("wechat");

    public final String value;

    PaymentChannel(String value) {
        this.value = value;
    }

    /** The channel of a value; null for an unknown one. */
    public static PaymentChannel channel(String value) {
        for (PaymentChannel channel : values()) {
            if (channel.value.equals(value)) {
                return channel;
            }
        }
        return null;
    }
}
