/*
 * Binds PaymentChannelView with channel items and checks which row is enabled and selected.
 * setPriceInfo fixes a price of 120 in EMONEY before bind. When the items include emoney, the
 * balance arrives later on the main looper, so the selection stays null until the looper is idled.
 * A balance of 0 disables the emoney row, which shows 0 points, and the next row is selected.
 * Without emoney the first row is selected at once, and a row tapped before the balance arrives
 * stays selected.
 */
package com.nd.module_emotionmall.ui.widget.payment;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.sdk.payment.bean.ChannelBalanceLimit;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannel;
import com.nd.module_emotionmall.sdk.payment.bean.PaymentChannelItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PaymentChannelView bound by its caller; the billing stand-in answers balance 0. */
@RunWith(RobolectricTestRunner.class)
public class PaymentChannelViewTest {

    private final PaymentChannelItem emoney = new PaymentChannelItem("emoney", "Emoney", "general_pay_mall_ndintegral", "general_pay_mall_ndintegral_not");
    private final PaymentChannelItem alipay = new PaymentChannelItem("alipay", "Alipay", "general_pay_mall_alipay", "general_pay_mall_alipay");
    private final PaymentChannelItem wechat = new PaymentChannelItem("wechat", "WeChat", "general_pay_mall_wechat", "general_pay_mall_wechat");
    private PaymentChannelView view;

    @Before
    public void setUp() {
        view = new PaymentChannelView(RuntimeEnvironment.getApplication());
        view.setPriceInfo(new ChannelBalanceLimit(PaymentChannel.EMONEY, 120));
    }

    /**
     * Returns the i-th row, in bind order, from the layout_content container.
     */
    private ChannelItemView row(int i) {
        return (ChannelItemView) ((ViewGroup) view.findViewById(R.id.layout_content)).getChildAt(i);
    }

    @Test
    public void zeroBalanceDisablesEmoneyAndSelectsTheNextRow() {
        view.bind(Arrays.asList(emoney, alipay, wechat));
        // selection waits for the balance
        assertNull(view.getSelectedPaymentChannel());
        // Runs the tasks waiting on the main looper, including the balance result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row(0).isEnabled());
        assertEquals("0 points", ((TextView) row(0).findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(PaymentChannel.ALIPAY, view.getSelectedPaymentChannel());
        assertTrue(row(1).isSelected());
        assertFalse(row(0).isSelected());
    }

    @Test
    public void withoutEmoneyTheFirstRowIsSelectedAtOnce() {
        view.bind(Arrays.asList(alipay, wechat));
        assertEquals(PaymentChannel.ALIPAY, view.getSelectedPaymentChannel());
        assertTrue(row(0).isSelected());
    }

    @Test
    public void aTapSticksWhenTheBalanceArrives() {
        view.bind(Arrays.asList(emoney, alipay, wechat));
        // Tapped before the balance arrives; idling afterwards must not move the selection to the
        // first enabled row, ALIPAY.
        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PaymentChannel.WECHAT, view.getSelectedPaymentChannel());
        assertTrue(row(2).isSelected());
        assertFalse(row(1).isSelected());
    }
}
