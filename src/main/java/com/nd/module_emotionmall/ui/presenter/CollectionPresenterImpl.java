/*
 * Presenter for the collected-emotions screen: loads the list of collected emotion codes and
 * deletes selected ones, reporting results to the view. Each request does its blocking work on the
 * io scheduler and delivers to the view on the Android main thread. Every request is added to one
 * CompositeSubscription that unsubscribe hands to RxUtils. When there is no network, and whenever
 * the remote list fails, the codes are read from the local collector service instead.
 */
package com.nd.module_emotionmall.ui.presenter;

import android.content.Context;
import android.util.Log;

import com.nd.app.factory.waw.R;
import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.install.EmotionFavApi;
import com.nd.module_emotionmall.ui.mvp.CollectionContract;
import com.nd.module_emotionmall.utils.CommonUtils2;
import com.nd.module_emotionmall.utils.ErrorMessageUtil;
import com.nd.module_emotionmall.utils.RxUtils;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * < Description > 收藏Presenter
 */
public class CollectionPresenterImpl implements CollectionContract {

    /**
     * Only called from the subscribers, which run on the main thread because of observeOn.
     */
    private final CollectionContract.CollectionView view;
    /**
     * Holds every request started by this presenter. It is created in the constructor from the
     * still-null field, so it exists before any load or delete.
     */
    private CompositeSubscription subscriptions;

    public CollectionPresenterImpl(CollectionContract.CollectionView view) {
        this.view = view;
        subscriptions = RxUtils.getCompositeSubscription(subscriptions);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    @Override
    public void unsubscribe() {
        // Passes every subscription added by loadFavorites and deleteFavorites to
        // RxUtils.unsubscribe.
        RxUtils.unsubscribe(subscriptions);
    }

    @Override
    public void loadFavorites(final Context context) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<String>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    // network state 0: read the locally collected codes
                    if (CommonUtils2.getNetworkType(context) == 0) {
                        subscriber.onNext(SmileyManager.getInstance().getCollectorSerivce().
                                resumeAllCollectedEmotCodes(context,TimeHelper.getCurrentUid(),
                                        EmotionConfig.getInstance().getCollectorConfig()));
                    } else {
                        subscriber.onNext(EmotionFavApi.getFavList(context));
                    }
                } catch (ResourceException e) {
                    // Only ResourceException is caught here; the subscriber's onError then falls
                    // back to the local list.
                    Log.e("CollectionPresenterImpl", "getEmotionFavList call: ", e);
                    subscriber.onError(e);
                }
                // Runs after onError as well as after onNext; the subscriber does nothing on
                // completion.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<String>>() {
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
                // Fallback for a failed remote load: reads the same local codes as the offline
                // branch, and it runs on the main thread because of observeOn.
                List<String> list = SmileyManager.getInstance().
                        getCollectorSerivce().resumeAllCollectedEmotCodes(context,
                        TimeHelper.getCurrentUid(), EmotionConfig.getInstance().getCollectorConfig());
                view.showFavList(list);
            }

            @Override
            public void onNext(List<String> list) {
                // Every successful load, local or remote, goes straight to showFavList.
                handleList(list);
            }

            private void handleList(List<String> list) {
                view.showFavList(list);
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void deleteFavorites(final Context context, final List<String> codes) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<String>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Blocking delete on the io thread; success is signalled by a null item since
                    // the call gives no result value.
                    EmotionFavApi.deleteFavs(context, codes);
                    subscriber.onNext(null);
                } catch (ResourceException e) {
                    Log.e("CollectionPresenterImpl", "deleteEmotionFav call: ", e);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                // Message comes from ErrorMessageUtil, with emotionmall_delete_failed as the
                // fallback resource.
                String message = ErrorMessageUtil.getErrorMessage(e,
                        R.string.emotionmall_delete_failed);
                view.showDeleteFailed(message);
            }

            @Override
            public void onNext(String ret) {
                handleResult(ret);
            }

            private void handleResult(String ret) {
                // The view is told that the codes passed to deleteFavorites were deleted; the
                // emitted value is not used.
                view.onFavDeleted(codes);
            }
        });
        subscriptions.add(subscription);
    }
}
