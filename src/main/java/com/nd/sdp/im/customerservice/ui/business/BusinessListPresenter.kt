/*
 * Loads the business list for an app key off the main thread and reports the result to the view.
 * queryBusinessList wraps BusinessListFetcher in an Observable, runs the blocking HTTP call on the
 * network scheduler and delivers on the main thread. Success goes to refreshBusinessList, and any
 * exception from the request goes to showDataError. A one-item result also opens that service
 * right away and sets the flag the view reads through singleData.
 */
package com.nd.sdp.im.customerservice.ui.business

import com.nd.sdp.im.common.executor.ImComExecutor
import com.nd.sdp.im.customerservice.basicService.CustomerServiceManager
import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

internal class BusinessListPresenter(override var mView: IBusinessListView) : IBusinessListPresenter {

    /**
     * 单条数据标记
     */
    private var singleDataFlag = false

    /**
     * 获取数据订阅
     */
    private var subscription: Subscription? = null

    override fun singleData(): Boolean {
        return singleDataFlag
    }

    override fun onDestroy() {
        // Skips the call when no query ran or the query already finished.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
    }

    /**
     * 初次进入列表，查询
     */
    override fun queryBusinessList(appKey: String?) {
        subscription = Observable.create(BusinessListFetcher(appKey))
            .subscribeOn(ImComExecutor.getInstance().netScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView.refreshBusinessList(it)
                // For example, a result of [A] still fills the grid with A, then opens A's
                // service; with two or more items the user chooses.
                if (it.size == 1) {
                    it[0].let { businessInfo ->
                        mView.jumpToService(businessInfo.appKey, businessInfo.bizId)
                        //标记界面将关闭
                        singleDataFlag = true
                    }
                }
            }, {
                mView.showDataError()
            })
    }

    private class BusinessListFetcher constructor(private val appKey: String?) : Observable.OnSubscribe<List<BusinessInfo>> {

        override fun call(subscriber: Subscriber<in List<BusinessInfo>>) {
            fetchBusinessList(subscriber)
        }

        private fun fetchBusinessList(subscriber: Subscriber<in List<BusinessInfo>>) {
            try {
                val response = CustomerServiceManager.getInstance().httpService.getBusiness(appKey)
                // The whole list is sent as one item, followed by completion.
                subscriber.onNext(response.businessList)
                subscriber.onCompleted()
            } catch (e: Exception) {
                // Any exception from the request goes to onError, which reaches showDataError on
                // the main thread.
                subscriber.onError(e)
            }
        }
    }
}
