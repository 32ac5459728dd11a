/*
 * Presenter for the package list page: loads packages for a type and key, marks each with its
 * availability error, and passes the list to the view. The list is fetched and the availability of
 * all its ids is requested in one batch, both on the io thread. The result then reaches the view
 * on the main thread. A failed list load shows a toast and the load-failed view, while a failed
 * availability call only logs and leaves the list unmarked. Each subscription joins a
 * CompositeSubscription that unsubscribe passes to RxUtils.
 */
package com.nd.module_emotionmall.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.nd.app.factory.waw.R;
import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.module_emotionmall.sdk.bean.Package;
import com.nd.module_emotionmall.sdk.install.EmotionOperator;
import com.nd.module_emotionmall.ui.mvp.MainListContract;
import com.nd.module_emotionmall.utils.ErrorMessageUtil;
import com.nd.module_emotionmall.utils.RxUtils;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * < Description > 套餐列表页Presenter
 */
public class MainListPresenterImpl implements MainListContract {

    private MainListContract.MainListView view;
    /**
     * Created in the constructor from the still-null field and shared by every loadPackages call.
     */
    private CompositeSubscription subscriptions;

    public MainListPresenterImpl(MainListContract.MainListView view) {
        this.view = view;
        this.subscriptions = RxUtils.getCompositeSubscription(subscriptions);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unsubscribe() {
        RxUtils.unsubscribe(subscriptions);
    }

    /**
     * typeId and key go unchanged to DownloadUrlResolver.getPackageList. Each call starts a new
     * request without cancelling earlier ones.
     */
    @Override
    public void loadPackages(final int typeId, final String key) {
        final Subscription subscription = Observable
                .create(new Observable.OnSubscribe<List<Package>>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call(final Subscriber<? super List<Package>> subscriber) {
                        try {
                            // Here onCompleted is sent only after a successful fetch, and not
                            // after onError.
                            subscriber.onNext(DownloadUrlResolver.getPackageList(typeId, key));
                            subscriber.onCompleted();
                        } catch (ResourceException e) {
                            Log.e("MainListPresenterImpl", "getEmotionPackageList call: ", e);
                            subscriber.onError(e);
                        }
                    }
                }).map(new Func1<List<Package>, List<Package>>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public List<Package> call(List<Package> list) {
                        // A null or empty list is returned as is, with no availability request.
                        if (list != null && !list.isEmpty()) {
                            // Ids are collected in list order, one per package, and sent in a
                            // single request.
                            List<String> ids = new ArrayList<String>();
                            for (int i = 0; i < list.size(); i++) {
                                ids.add(list.get(i).getPkgId());
                            }
                            try {
                                Map<String,String> resMap = DownloadUrlResolver.getPackagesAvailability(ids);
                                if (resMap != null && resMap.keySet() != null
                                        && !resMap.keySet().isEmpty()) {
                                    for (String id : resMap.keySet()) {
                                        // String.valueOf turns a missing value into the text null,
                                        // so code is always a string before isImeError judges it.
                                        String code = String.valueOf(resMap.get(id));
                                        if (!TextUtils.isEmpty(id)) {
                                            // Each returned id is compared with every package, and
                                            // a matching package gets the code when isImeError
                                            // accepts it. Packages A and B with a result of {A:
                                            // code} mark only A.
                                            for (Package p : list) {
                                                if (p != null && p.getPkgId().equals(id)
                                                        && EmotionOperator.isImeError(code)) {
                                                    p.setAvailableCode(code);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ResourceException e) {
                                // The availability failure is only logged; the list still goes to
                                // the view with no codes set.
                                Log.e("MainListPresenterImpl", "call: ", e);
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Package>>() {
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
                        // Reached when the list fetch fails; availability ResourceExceptions are
                        // caught inside map and never get here.
                        String message = ErrorMessageUtil.getErrorMessage(e,
                                R.string.emotionmall_packages_get_failure);
                        view.showToast(message);
                        view.showLoadFailed();
                    }

                    @Override
                    public void onNext(List<Package> list) {
                        handleList(list);
                    }

                    private void handleList(List<Package> list) {
                        view.showPackages(list);
                    }
                });
        subscriptions.add(subscription);
    }
}
