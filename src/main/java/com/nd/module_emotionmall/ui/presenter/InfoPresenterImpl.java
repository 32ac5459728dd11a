/*
 * Presenter for a package detail screen: loads a package's information and its emotion codes and
 * hands each to the view. Package info is fetched and then, still on the io thread, checked for
 * availability. An IME error code from that check is stored on the package before the view sees
 * it. Emotions are loaded separately, with failures shown as a toast and an error view. Both
 * requests go into one CompositeSubscription that unsubscribe passes to RxUtils.
 */
package com.nd.module_emotionmall.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.module_emotionmall.sdk.bean.Package;
import com.nd.module_emotionmall.sdk.install.EmotionOperator;
import com.nd.module_emotionmall.sdk.model.ResultPostCheckEmotionAvailable;
import com.nd.module_emotionmall.ui.mvp.InfoContract;
import com.nd.module_emotionmall.utils.ErrorMessageUtil;
import com.nd.module_emotionmall.utils.RxUtils;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * < Description > 详情Presenter实现
 */
public class InfoPresenterImpl implements InfoContract {

    private final InfoContract.InfoView view;

    /**
     * Collects the subscriptions of both loads so unsubscribe covers them together; created in the
     * constructor from the still-null field.
     */
    private CompositeSubscription subscriptions;

    public InfoPresenterImpl(InfoContract.InfoView view) {
        this.view = view;
        subscriptions = RxUtils.getCompositeSubscription(subscriptions);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unsubscribe() {
        // Passes every subscription added by loadPackageInfo and loadPackageEmotions to
        // RxUtils.unsubscribe.
        RxUtils.unsubscribe(subscriptions);
    }

    @Override
    public void loadPackageInfo(final String packageId) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<Package>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(final Subscriber<? super Package> subscriber) {
                try {
                    // Blocking fetch of the package; a ResourceException becomes onError, which
                    // this screen's subscriber ignores.
                    subscriber.onNext(DownloadUrlResolver.getPackageInfo(packageId));
                } catch (ResourceException e) {
                    Log.e("InfoPresenterImpl", "getEmotionPackageInfo call: ", e);
                    subscriber.onError(e);
                }
                // Called after onError as well as after onNext; nothing is done on completion.
                subscriber.onCompleted();
            }
        }).map(new Func1<Package, Package>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public Package call(Package data) {
                // Runs on the io thread because map sits before observeOn. The availability check
                // needs a package id, so a null package or one without an id passes through
                // unchanged.
                if (data != null && !TextUtils.isEmpty(data.getPkgId())) {
                    try {
                        ResultPostCheckEmotionAvailable result = DownloadUrlResolver.checkPackageAvailable(data.getPkgId());
                        if (result != null) {
                            String code = result.getError();
                            // Only codes accepted by EmotionOperator.isImeError are stored; any
                            // other result leaves the package's available code as it was.
                            if (EmotionOperator.isImeError(code)) {
                                data.setAvailableCode(code);
                            }
                        }
                    } catch (ResourceException e) {
                        // A failed availability check is only logged, and the package is still
                        // shown without an available code.
                        Log.e("InfoPresenterImpl", "getEmotionPackageInfo call: ", e);
                    }
                }
                return data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Package>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors from the info fetch leave the view unchanged, with no message shown.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Package data) {
                        handlePackage(data);
                    }

                    private void handlePackage(Package data) {
                        // Receives the package already marked by map, on the main thread.
                        view.showPackageInfo(data);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadPackageEmotions(final String packageId) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<String>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(final Subscriber<? super List<String>> subscriber) {
                try {
                    // Blocking fetch of the package's emotion codes on the io thread.
                    subscriber.onNext(DownloadUrlResolver.getPackageEmotions(packageId));
                } catch (ResourceException e) {
                    Log.e("InfoPresenterImpl", "getEmotionPackageEmotions call: ", e);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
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
                        // The same message goes to both the toast and the error view, falling back
                        // to emotionmall_packages_get_failure.
                        String message = ErrorMessageUtil.getErrorMessage(e,
                                R.string.emotionmall_packages_get_failure);
                        view.showToast(message);
                        view.showErrorView(message);
                    }

                    @Override
                    public void onNext(List<String> list) {
                        handleList(list);
                    }

                    // Loading is hidden only on success; the error path shows the error view
                    // instead.
                    private void handleList(List<String> list) {
                        view.showEmotions(list);
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }
}
