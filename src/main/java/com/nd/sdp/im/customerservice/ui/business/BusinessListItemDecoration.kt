package com.nd.sdp.im.customerservice.ui.business

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Space right of and below each item of the grid, from two dimension resources.
 */
internal class BusinessListItemDecoration(private val widthRes: Int, private val heightRes: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        outRect.set(0, 0, resources.getDimensionPixelSize(widthRes), resources.getDimensionPixelSize(heightRes))
    }
}
