/*
 * Lists payment channels vertically and allows one of them to be selected. bind replaces any old
 * rows with one ChannelItemView per channel, hides the progress bar and shows the content. The
 * selection is held as a PaymentChannel in mSelectedChannel and mirrored to the rows through
 * setSelected. Without emoney, the first channel is chosen at once. With emoney, the choice waits
 * until a row reports its balance through notifyWhenSelfUpdate, which selects the first enabled
 * row unless the user has already clicked one. setPriceInfo must come before bind, because each
 * row gets the price when bind creates it.
 */
package com.nd.module_emotionmall.ui.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannel;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannelItem;
import com.nd.module_emotionmall.sdk.payment.bean.ChannelBalanceLimit;
import com.nd.sdp.imapp.fix.Hack;

import java.util.List;

public class PaymentChannelView extends LinearLayout implements View.OnClickListener, ChannelItemViewParent {

    private ProgressBar mProgressBar;
    private ViewGroup mLayoutContent;
    private View mDividerContentBottom;
    /**
     * Handed to each row during bind; setting it later does not reach rows that already exist.
     */
    private ChannelBalanceLimit mPriceInfo;
    /**
     * Null until a channel has been selected.
     */
    private PaymentChannel mSelectedChannel;
    /**
     * Set by the first click on a row, and nothing here sets it back to false, bind included;
     * while it is true, balance results no longer change the selection.
     */
    private boolean mUserSelected = false;

    public PaymentChannelView(Context context) {
        super(context);
        setupViews(context);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public PaymentChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PaymentChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {

        setOrientation(VERTICAL);

        View view = View.inflate(context, R.layout.emotionmall_layout_payment_channel, this);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb);
        mLayoutContent = (ViewGroup) view.findViewById(R.id.layout_content);
        mDividerContentBottom = view.findViewById(R.id.content_bottom_divider);
    }

    public void setPriceInfo(ChannelBalanceLimit priceInfo) {
        this.mPriceInfo = priceInfo;
    }

    public void bind(List<PaymentChannelItem> channels) {

        if (mProgressBar.getVisibility() == VISIBLE) {
            mProgressBar.setVisibility(GONE);
        }

        if (mLayoutContent.getVisibility() != VISIBLE) {
            mLayoutContent.setVisibility(VISIBLE);
        }

        // Removing the old rows detaches them, which cancels their pending balance queries.
        mLayoutContent.removeAllViews();

        // For an empty or null list the content stays visible but empty, and the bottom divider
        // keeps its previous visibility.
        if (channels == null || channels.isEmpty()) {
            return;
        }

        boolean hasEmoney = false;
        for (int i = 0; i < channels.size(); i++) {
            PaymentChannelItem channel = channels.get(i);
            if (!hasEmoney && PaymentChannel.EMONEY.value.equals(channel.getChannelValue())) {
                hasEmoney = true;
            }

            ChannelItemView itemView = createItemView();
            mLayoutContent.addView(itemView, createItemLayoutParams());

            // set the bottom line of the item
            itemView.setDividerVisible(i != channels.size() - 1);

            // The price is set before setChannel because setChannel starts the emoney query, and
            // its result reads the price.
            itemView.setPriceInfo(mPriceInfo);
            itemView.setChannel(channel);
            itemView.setOnClickListener(this);
        }

        if (channels.size() > 0) {
            mDividerContentBottom.setVisibility(VISIBLE);
        } else {
            mDividerContentBottom.setVisibility(GONE);
        }

        // For [alipay, wechat], alipay is selected at once. For [emoney, alipay], nothing is
        // selected until the emoney row reports its balance.
        if (!hasEmoney) {
            selectPaymentChannel(channels.get(0));
        }
    }

    @Override
    public void onClick(View view) {

        // Rows are the only views that get this listener; the selection follows the row's channel
        // tag.
        if (view instanceof ChannelItemView) {
            ChannelItemView itemView = (ChannelItemView) view;
            if (itemView.getTag(R.id.view_tag_key_channel) instanceof PaymentChannelItem) {
                selectPaymentChannel((PaymentChannelItem) itemView.getTag(R.id.view_tag_key_channel));
            }
            mUserSelected = true;
        }
    }

    @Override
    public void notifyWhenSelfUpdate(ChannelItemView view) {

        if(!mUserSelected){

            for (int i = 0; i < mLayoutContent.getChildCount(); i++) {
                ChannelItemView item = (ChannelItemView) mLayoutContent.getChildAt(i);
                if(item.isEnabled() && item.getTag(R.id.view_tag_key_channel) instanceof PaymentChannelItem){
                    selectPaymentChannel((PaymentChannelItem) item.getTag(R.id.view_tag_key_channel));
                    break;
                }
            }
        }
    }

    private void dispatchChannelItemViews(PaymentChannelItem channel) {

        for (int i = 0; i < mLayoutContent.getChildCount(); i++) {
            if (mLayoutContent.getChildAt(i) instanceof ChannelItemView) {
                ChannelItemView item = (ChannelItemView) mLayoutContent.getChildAt(i);
                // Tags are compared by reference, so only the row holding this same
                // PaymentChannelItem instance is marked selected.
                item.setSelected(item.getTag(R.id.view_tag_key_channel) == channel);
            }
        }
    }

    private ChannelItemView createItemView() {
        Context context = getContext();
        ChannelItemView view = new ChannelItemView(context);
        view.setParent(PaymentChannelView.this);
        return view;
    }

    private LayoutParams createItemLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void selectPaymentChannel(PaymentChannelItem channel) {

        // The selection is stored as the enum resolved from the item's channel value, not as the
        // item itself.
        mSelectedChannel = PaymentChannel.channel(channel.getChannelValue());
        dispatchChannelItemViews(channel);
    }

    public PaymentChannel getSelectedPaymentChannel() {
        return mSelectedChannel;
    }
}
