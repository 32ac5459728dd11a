/*
 * Feeds the business list into the grid cells: each cell gets the entry's icon and name, and a tap
 * passes the holder and the entry to the listener set by setOnItemClickListener. Lists arrive
 * through ListAdapter.submitList, with ITEM_CALLBACK used to compare entries.
 */
package com.nd.sdp.im.customerservice.ui.business

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.nd.app.factory.waw.R
import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo

internal class BusinessListAdapter(private val context: Context) :
    ListAdapter<BusinessInfo, BusinessListViewHolder>(ITEM_CALLBACK) {

    /**
     * The default does nothing, so taps before a listener is set are ignored.
     */
    private var itemClickListener: (BusinessListViewHolder, BusinessInfo) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessListViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.im_aiservice_layout_business_list_item, null)
        return BusinessListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BusinessListViewHolder, position: Int) {
        val item = getItem(position)
        holder.setIcon(item?.icon)
        holder.setName(item?.name)
        // The listener is set again on every bind, so a reused holder reports the entry it shows
        // now.
        holder.itemView.setOnClickListener {
            itemClickListener(holder, item)
        }
    }

    fun setOnItemClickListener(listener: (BusinessListViewHolder, BusinessInfo) -> Unit) {
        itemClickListener = listener
    }

}
