/*
 * Callbacks the business list presenter drives on its screen: show the list, show a load failure,
 * or open one business's service.
 */
package com.nd.sdp.im.customerservice.ui.business

import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo

/**
 * 职责:业务列表界面
 */
internal interface IBusinessListView {

    fun refreshBusinessList(businessList: List<BusinessInfo>)

    fun showDataError()

    fun jumpToService(appKey: String, bizId: Long)
}
