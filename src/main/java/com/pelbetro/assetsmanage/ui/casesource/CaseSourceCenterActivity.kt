/*
 * Shows the case centre list ten items per page, with pull-to-refresh and load-more, backed by
 * DisposalViewModel.caseCentre. Results arrive through the mCaseCentre LiveData and errors through
 * mError, both observed in initListener. No user id is needed for these requests. The observer
 * appends each non-empty page through the adapter and advances page, and onRefresh resets page to
 * 1 so the next result clears the list first. Tapping an item opens AssetDetailActivity for that
 * item's id.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.CaseCentre
import com.pelbetro.assetsmanage.databinding.ActivityCaseSourceCenterBinding
import com.pelbetro.assetsmanage.ui.casesource.adapter.CaseSourceCenterAdapter
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel

/**
 * @description：案源中心
 */

class CaseSourceCenterActivity : BaseStatusActivity(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(
                Intent(
                    activity,
                    CaseSourceCenterActivity::class.java
                )
            )
        }
    }

    private val mViewModel by lazy {
        createViewModel(DisposalViewModel::class.java)
    }

    /**
     * List given to the adapter when it is created; item clicks index into it by position.
     */
    private val mCaseSource = mutableListOf<CaseCentre>()

    private val mAdapter by lazy {
        CaseSourceCenterAdapter(mCaseSource)
    }
    private lateinit var mBinding: ActivityCaseSourceCenterBinding

    override fun getContentView(): View {
        mBinding = ActivityCaseSourceCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Next page to request, starting at 1. It moves forward after each non-empty page.
     */
    private var page = 1

    override fun initListener() {
        // Example: loading pages 1 and 2 leaves page at 3. A refresh sets it to 1, so the next
        // result empties the list, adds the new items and sets page to 2.
        mViewModel.mCaseCentre.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            // a refresh starts again from the first page, so drop the old items
            if (page == 1) {
                mCaseSource.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (it.isNotEmpty()) {
                // Items are added through the adapter's addData rather than to mCaseSource
                // directly, so the adapter both stores them and updates the shown rows.
                mAdapter.addData(it)
                mAdapter.loadMoreModule.loadMoreComplete()
                page++
            } else {
                // An empty page ends load-more and keeps page unchanged.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // On an error, load-more is marked complete and page stays, so the next load-more asks for
        // the same page again.
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            // This also runs after a failed refresh, when no load-more is in progress. No message
            // is shown to the user for either case.
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "案源中心"
        val linearLayoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(this, R.layout.layout_empty))
        mAdapter.setOnItemClickListener { _, _, position ->
            AssetDetailActivity.intentTo(this, mCaseSource[position].id, -1)
        }
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@CaseSourceCenterActivity)
        }
        linearLayoutManager.adapter = mAdapter

        // Only this first request passes mLoadingDialog; load-more and refresh pass null.
        mViewModel.caseCentre(PAGE_SIZE, page, mLoadingDialog)
    }

    override fun onLoadMore() {
        // Uses page as it stands; only the result observer advances it.
        mViewModel.caseCentre(PAGE_SIZE, page, null)
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // Because page is 1 again when the response comes back, the observer treats it as a first
        // page.
        page = 1
        mViewModel.caseCentre(PAGE_SIZE, page, null)
    }
}
