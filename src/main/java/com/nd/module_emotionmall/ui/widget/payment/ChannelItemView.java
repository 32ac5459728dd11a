/*
 * Shows one payment channel as a selectable row with a title, an icon, a check box that mirrors
 * the selected state, an optional bottom divider and, for the emoney channel only, a balance line.
 * setChannel resolves the icons from drawable names and calls updateState. For emoney, updateState
 * disables the row and starts an asynchronous balance query; the row is re-enabled only if the
 * balance covers the price given through setPriceInfo. The price is read when the balance arrives,
 * so it should be set before setChannel. Once the balance is applied, the row reports back to its
 * ChannelItemViewParent so the list can choose a default channel.
 */
package com.nd.module_emotionmall.ui.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.sdk.payment.PaymentManager;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannel;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannelItem;
import com.nd.module_emotionmall.sdk.payment.bean.ChannelBalanceLimit;
import com.nd.sdp.imapp.fix.Hack;

import rx.Subscriber;

class ChannelItemView extends RelativeLayout {

    private TextView titleText;
    private ImageView icon;
    private CheckBox checkBox;
    private View divider;

    private ViewGroup balanceLayout;
    private TextView balanceText;

    private ChannelItemViewParent parent;
    private PaymentChannelItem channel;
    /**
     * Price the emoney balance is compared against; it only counts when its channel field is
     * EMONEY.
     */
    private ChannelBalanceLimit priceInfo;
    /**
     * The balance query in flight, kept so that updateState and onDetachedFromWindow can cancel
     * it.
     */
    private Subscriber balanceSubscriber;
    /**
     * Drawable ids looked up by name in setChannel; they are 0 when getIdentifier finds no
     * drawable of that name.
     */
    private int enabledIconRes;
    private int disabledIconRes;

    public ChannelItemView(Context context) {
        super(context);
        initViews(context);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public ChannelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChannelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Sets the icon for the current enabled state, then for emoney starts a balance query, or
     * otherwise hides the balance line.
     */
    private void updateState() {

        if (isEnabled()) {
            // A 0 id means the name matched no drawable, so the icon already shown is kept.
            if (enabledIconRes > 0) {
                icon.setImageResource(enabledIconRes);
            }
        } else {
            if (disabledIconRes > 0) {
                icon.setImageResource(disabledIconRes);
            }
        }

        // Drops any query from an earlier setChannel, so a late result cannot overwrite the row
        // for the new channel, emoney or not.
        if (balanceSubscriber != null) {
            balanceSubscriber.unsubscribe();
            balanceSubscriber = null;
        }

        // Channels are told apart by comparing their value string with EMONEY's value.
        if (channel.getChannelValue().equals(PaymentChannel.EMONEY.value)) { // for emoney

            // The row stays disabled, with no balance shown, until a result arrives.
            setEnabled(false);
            balanceLayout.setVisibility(GONE);
            balanceText.setText("");

            //查询余额
            balanceSubscriber = new Subscriber<Integer>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed query leaves the row disabled, so emoney cannot be picked, and the
                    // parent is not notified.
                    balanceLayout.setVisibility(GONE);
                }

                @Override
                public void onNext(Integer balance) {
                    onBalanceLoaded(balance);
                }

                public void onBalanceLoaded(Integer balance) {
                    balanceLayout.setVisibility(VISIBLE);

                    boolean enabled = true;
                    // Both the balance test and the price test must pass. With price 50, a balance
                    // of 30 disables the row and 80 enables it. Without priceInfo, or with
                    // priceInfo for another channel, the row stays disabled even when it has a
                    // balance.
                    boolean hasBalance = balance > 0;
                    boolean enoughBalance = priceInfo != null
                            && priceInfo.channel == PaymentChannel.EMONEY
                            && balance >= priceInfo.price;
                    enabled = hasBalance && enoughBalance;

                    // A disabled emoney row uses this fixed drawable rather than disabledIconRes.
                    if(!enabled)
                        icon.setImageResource(R.drawable.general_pay_mall_ndintegral_not);
                    setEnabled(enabled);
                    // The balance is shown as the number followed by the unit text from
                    // PaymentManager.
                    balanceText.setText(balance + PaymentManager.getInstance().getCurrencyUnit());

                    if (parent != null) {
                        // Called only after setEnabled, so the parent sees this row's final
                        // enabled state when it looks for a default.
                        parent.notifyWhenSelfUpdate(ChannelItemView.this);
                    }
                }
            };

            // The subscriber is stored before the subscribe call, so a later updateState or a
            // detach can cancel it.
            PaymentManager.queryBalance().subscribe(balanceSubscriber);

        } else {
            balanceLayout.setVisibility(GONE);
        }
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout.
        View view = View.inflate(context, R.layout.emotionmall_item_payment_channel, this);
        checkBox = (CheckBox) view.findViewById(R.id.btn);
        icon = (ImageView) view.findViewById(R.id.img);
        titleText = (TextView) view.findViewById(R.id.text);
        divider = view.findViewById(R.id.view_divider);
        balanceLayout = (ViewGroup) view.findViewById(R.id.layout_balance);
        balanceText = (TextView) view.findViewById(R.id.tv_balance);
    }

    public void setChannel(PaymentChannelItem channel) {
        this.channel = channel;
        // The list reads this tag to learn which channel a clicked or enabled row stands for.
        this.setTag(R.id.view_tag_key_channel, channel);
        // A null channel clears only the tag and leaves the title, icons and state as they were.
        if (channel != null) {
            titleText.setText(channel.getTitle());
            String packageName = getContext().getPackageName();
            enabledIconRes = getResources().getIdentifier(channel.getIconName(), "drawable", packageName);
            disabledIconRes = getResources().getIdentifier(channel.getDisabledIconName(), "drawable", packageName);
            updateState();
        }
    }

    public void setPriceInfo(ChannelBalanceLimit priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setParent(ChannelItemViewParent parent){
        this.parent = parent;
    }

    public void setDividerVisible(boolean visible) {
        if (visible) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(balanceSubscriber != null)
            balanceSubscriber.unsubscribe();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Also sets the check box's enabled state and the title colour: color1 when enabled,
        // color5 when disabled.
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
        if (enabled) {
            titleText.setTextColor(getResources().getColor(R.color.color1)
            );
        } else {
            titleText.setTextColor(getResources().getColor(R.color.color5));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The check box follows the selected state, so the selected row shows as checked.
        super.setSelected(selected);
        checkBox.setChecked(selected);
    }
}
