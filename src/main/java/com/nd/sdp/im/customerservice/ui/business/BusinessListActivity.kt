/*
 * Shows the businesses for one app key in a three-column grid and opens a service conversation
 * when one is tapped. onCreate builds the views and reads the app key from the intent. The first
 * onResume gets a presenter and starts the query, which answers on the main thread through
 * refreshBusinessList, showDataError or jumpToService. The swipe-refresh layout only serves as a
 * loading spinner: loadBusinessList turns it on and each result method turns it off. When the
 * query returns one business, the presenter opens that service at once, and the next onResume
 * closes this screen.
 */
package com.nd.sdp.im.customerservice.ui.business

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.nd.app.factory.waw.R
import com.nd.sdp.android.common.res.CommonBaseCompatActivity
import com.nd.sdp.im.customerservice.basicService.http.bean.BusinessInfo
import com.nd.sdp.im.customerservice.component.compage.CompPage_InitConversation

/**
 * 职责:业务列表
 */
internal class BusinessListActivity : CommonBaseCompatActivity(), IBusinessListView {

    /**
     * Set to this activity in onCreate before setupRecyclerView passes it to the adapter and
     * layout manager; reading it earlier throws.
     */
    private lateinit var context: Context
    private var adapter: BusinessListAdapter? = null
    /**
     * Stays null until the first onResume, and onResume uses that null to decide whether to start
     * the first query.
     */
    private var presenter: IBusinessListPresenter? = null
    /**
     * Taken from the APP_KEY extra and passed to the query unchanged, so it is null when the extra
     * is missing.
     */
    private var appKey: String? = null

    companion object {
        /**
         * Intent extra name under which callers must put the app key.
         */
        const val APP_KEY = "app_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.im_aiservice_layout_activity_business_list)
        context = this
        setupToolbar()
        setupRecyclerView()
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.srLayout)
        // Turns off the pull gesture only; setting isRefreshing still shows the spinner during
        // loads.
        swipeRefreshLayout.isEnabled = false
        appKey = intent.getStringExtra(APP_KEY)
        //错误时重新加载列表
        findViewById<Button>(R.id.btnRefresh).setOnClickListener {
            // The button is visible only in the error state, because showDataError shows it and
            // showEmptyView hides it.
            loadBusinessList()
        }
    }

    override fun onResume() {
        super.onResume()
        //当前页面仅显示一个导引后，自动销毁
        presenter?.let {
            // After the presenter jumped straight into the only business, coming back here closes
            // the list instead of showing a one-cell grid.
            if (it.singleData()) {
                finish()
            }
        } ?: let {
            // Runs on the first resume only, so later resumes reuse this presenter and do not
            // reload the list.
            presenter = IBusinessListPresenter.get(this)
            //获取数据
            loadBusinessList()
        }
    }


    private fun loadBusinessList() {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.srLayout)
        // Switched off again by refreshBusinessList, showEmptyView or showDataError.
        swipeRefreshLayout.isRefreshing = true
        presenter?.queryBusinessList(appKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter unsubscribe a query still in flight, so its result is not delivered
        // to this finished activity.
        presenter?.onDestroy()
    }

    /**
     * RecyclerView展示设置
     */
    private fun setupRecyclerView() {
        adapter = BusinessListAdapter(context)
        findViewById<RecyclerView>(R.id.rvBusinessView).adapter = adapter
        // Three cells per row; for example, seven businesses make two full rows and a third row
        // with one cell.
        findViewById<RecyclerView>(R.id.rvBusinessView).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rvBusinessView).addItemDecoration(
            BusinessListItemDecoration(
                R.dimen.custom_service_business_list_divider_width,
                R.dimen.custom_service_business_list_divider_height
            )
        )
        // Tapping a cell makes the same call that jumpToService makes for the single-result case.
        adapter?.setOnItemClickListener { _, businessInfo ->
            CompPage_InitConversation.jumpIntoService(
                context,
                businessInfo.appKey,
                businessInfo.bizId
            )
        }
    }

    /**
     * Toolbar设置
     */
    @SuppressLint("CutPasteId")
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.im_customer_service_select_service)
        // The toolbar's up arrow acts like the system back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * 条转到相应服务
     */
    override fun jumpToService(appKey: String, bizId: Long) {
        // Called by the presenter when the query returns exactly one business.
        CompPage_InitConversation.jumpIntoService(
            context,
            appKey,
            bizId
        )
    }

    override fun refreshBusinessList(businessList: List<BusinessInfo>) {
        // An empty result shows the "none" message without a retry button; only a failed request
        // offers retry.
        if (businessList.isEmpty()) {
            showEmptyView()
        } else {
            findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
            findViewById<LinearLayout>(R.id.llError).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvBusinessView).visibility = View.VISIBLE
            // ListAdapter compares the new list with the current one and updates only the rows
            // that changed.
            adapter?.submitList(businessList)
        }
    }

    private fun showEmptyView() {
        findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
        findViewById<LinearLayout>(R.id.llError).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvBusinessView).visibility = View.GONE
        // Differs from showDataError only in the icon, the text and the hidden retry button.
        findViewById<ImageView>(R.id.ivErrorIcon).setImageResource(R.drawable.customer_service_not_icon_social)
        findViewById<TextView>(R.id.tvErrorText).text =
            resources.getText(R.string.im_customer_service_business_list_tip_null)
        findViewById<Button>(R.id.btnRefresh).visibility = View.GONE
    }

    override fun showDataError() {
        findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
        findViewById<LinearLayout>(R.id.llError).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvBusinessView).visibility = View.GONE
        findViewById<ImageView>(R.id.ivErrorIcon).setImageResource(R.drawable.customer_service_not_icon_network)
        findViewById<TextView>(R.id.tvErrorText).text =
            resources.getText(R.string.im_customer_service_business_list_tip_error)
        findViewById<Button>(R.id.btnRefresh).visibility = View.VISIBLE
    }
}
