package com.nd.sdp.im.customerservice.ui.business

import android.support.v7.util.DiffUtil

import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo

/**
 * A business is the same item when its app key and id are; its content when also its name and icon.
 */
internal val ITEM_CALLBACK = object : DiffUtil.ItemCallback<BusinessInfo>() {

    override fun areItemsTheSame(oldItem: BusinessInfo, newItem: BusinessInfo): Boolean =
        oldItem.appKey == newItem.appKey && oldItem.bizId == newItem.bizId

    override fun areContentsTheSame(oldItem: BusinessInfo, newItem: BusinessInfo): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.name == newItem.name && oldItem.icon == newItem.icon
}
