package com.nd.sdp.im.customerservice.ui.business

/**
 * 职责:业务列表数据
 */
internal interface IBusinessListPresenter {

    var mView: IBusinessListView

    fun queryBusinessList(appKey: String?)

    /**
     * Whether the list held one item, whose service was opened for the user.
     */
    fun singleData(): Boolean

    fun onDestroy()

    companion object {
        fun get(view: IBusinessListView): IBusinessListPresenter = BusinessListPresenter(view)
    }
}
