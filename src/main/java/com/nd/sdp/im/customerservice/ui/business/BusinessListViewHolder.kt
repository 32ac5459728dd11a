/*
 * Holds one grid cell's icon and name views, found once when the holder is created and filled
 * again on each bind. Icons load by URL through Monet, which shows a placeholder while loading and
 * an error image if the load fails.
 */
package com.nd.sdp.im.customerservice.ui.business

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.nd.app.factory.waw.R
import com.zen.android.monet.wrapper.Monet

/**
 * 职责:业务列表Item
 */
internal class BusinessListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the item layout lacks this id; setIcon then does nothing.
     */
    private var icon: ImageView? = itemView.findViewById<ImageView>(R.id.iv_icon)
    private var name: TextView? = itemView.findViewById<TextView>(R.id.tv_name)
    private var context = itemView.context

    /**
     * 设置图标
     */
    internal fun setIcon(url: String?) {
        if (icon != null) {
            // Every bind starts a new load into the same view, including for a reused holder.
            Monet.with(context)
                .load(url)
                .placeHolder(R.drawable.customer_service_place_normal)
                .error(R.drawable.customer_service_place_error)
                .into(icon!!)
        }
    }

    /**
     * 设置名称
     */
    internal fun setName(name: String?) {
        // A null name clears the text, so a reused holder does not keep its earlier name.
        if (this.name != null) {
            this.name?.text = name
        }
    }
}
