/*
 * Enters a customer service in two steps. On the network scheduler it asks the HTTP API to init
 * the conversation for the app key and business, then saves the returned conversation id in the
 * app conversation store. Back on the main thread it opens the IM chat page with that id. Any
 * exception from either network-side step reaches the error action, which logs the app key,
 * business id and message and shows a short toast. The subscription is not kept, so the caller has
 * no handle to cancel the work.
 */
package com.nd.sdp.im.customerservice.component.compage;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.nd.app.factory.waw.R;
import com.nd.sdp.im.common.executor.ImComExecutor;
import com.nd.sdp.im.customerservice.basicService.CustomerServiceManager;
import com.nd.sdp.im.customerservice.sdk.ServiceSession;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.commons.util.logger.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Enters a customer service: starts (or resumes) the conversation of the app key and business on
 * the server, keeps it in the conversation store and opens its IM chat page.
 */
public final class CompPage_InitConversation {

    private static final String TAG = "CompPage_InitConversation";
    /**
     * The conversation id is appended URL-encoded, so characters such as & or # in it cannot break
     * the query.
     */
    private static final String CHAT_PAGE = "cmp://com.nd.social.im/chat?conversationId=";

    private CompPage_InitConversation() {
    }

    public static void jumpIntoService(final Context context, final String appKey, final long bizId) {
        Observable.create(new Observable.OnSubscribe<ServiceSession>() {
            @Override
            public void call(Subscriber<? super ServiceSession> subscriber) {
                // The catch turns any failure, including a null session throwing on
                // getConversationID, into onError instead of an uncaught exception on the
                // scheduler thread.
                try {
                    CustomerServiceManager manager = CustomerServiceManager.getInstance();
                    ServiceSession session = manager.getHttpService().initConversation(appKey, bizId);
                    // The store is written before onNext, so the chat page opens only for a
                    // conversation already saved; if the store fails, no page is opened.
                    manager.getAppConvStore().saveConversation(appKey, session.getConversationID(), bizId);
                    subscriber.onNext(session);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(ImComExecutor.getInstance().getNetScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceSession>() {
                    @Override
                    public void call(ServiceSession session) {
                        // Runs on the main thread because of observeOn. It uses the context
                        // captured when jumpIntoService was called, which must still be able to
                        // start a page.
                        AppFactory.instance().goPage(context, CHAT_PAGE + Uri.encode(session.getConversationID()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(TAG, appKey + " " + bizId + " " + e.getMessage());
                        // The toast is made here, on the main thread, rather than inside the
                        // network-side block.
                        Toast.makeText(context, R.string.im_customer_service_enter_service_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
