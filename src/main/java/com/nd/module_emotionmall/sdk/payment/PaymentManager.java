package com.nd.module_emotionmall.sdk.payment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the client of the billing service, which is not rebuilt here: the user is unpaid,
 * and the emoney balance answers 0, asynchronously on the main thread.
 */
public class PaymentManager {

    private static final PaymentManager INSTANCE = new PaymentManager();

    public static PaymentManager getInstance() {
        return INSTANCE;
    }

    public static Observable<Integer> queryBalance() {
        return Observable.just(0).observeOn(AndroidSchedulers.mainThread());
    }

    public String getCurrencyUnit() {
        return " points";
    }
}
