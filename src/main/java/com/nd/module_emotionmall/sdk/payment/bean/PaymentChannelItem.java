/*
 * Holds one payment channel row, fixed at construction: the channel value, its title and the names
 * of its enabled and disabled icons. The value can be matched with PaymentChannel.channel, which
 * gives null for an unknown one.
 */
package com.nd.module_emotionmall.sdk.payment.bean;

/**
 * One payment channel offered to the user: its value, title and icon drawable names.
 */
public class PaymentChannelItem {
    private final String channelValue;
    private final String title;
    private final String iconName;
    private final String disabledIconName;

    public PaymentChannelItem(String channelValue, String title, String iconName, String disabledIconName) {
        this.channelValue = channelValue;
        this.title = title;
        this.iconName = iconName;
        this.disabledIconName = disabledIconName;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public String getTitle() {
        return title;
    }

    public String getIconName() {
        return iconName;
    }

    public String getDisabledIconName() {
        return disabledIconName;
    }
}
