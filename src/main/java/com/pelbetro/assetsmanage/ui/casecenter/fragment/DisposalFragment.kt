/*
 * Lists disposal case sources page by page. init sets up the list and loads page 1; the search
 * field's Enter key restarts from page 1 with a keyword; pull-to-refresh reloads page 1; load-more
 * asks for the next page. Every request goes through caseCentre and lands on one observer, which
 * uses mCurrentPage to decide whether to replace or append. So mCurrentPage must be set before
 * each request, and a failed load-more rolls it back so the next attempt asks for the same page.
 */
package com.pelbetro.assetsmanage.ui.casecenter.fragment

import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.bean.CaseCentre
import com.pelbetro.assetsmanage.databinding.FragmentDisposalListBinding
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.casesource.adapter.CaseSourceCenterAdapter
import com.pelbetro.assetsmanage.utils.KeyboardUtil

/**
 * 处置案源: the plaza case centre (GET lvmeng-plaza/buying/caseCentre), searchable by keyword,
 * paged, pull to refresh; a row opens the claim detail.
 */
class DisposalFragment : BaseSearchFragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private lateinit var mBinding: FragmentDisposalListBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mData = mutableListOf<CaseCentre>()
    private val mAdapter by lazy { CaseSourceCenterAdapter(mData) }
    private var mKeyWord: String? = null
    /**
     * Pages start at 1, and this holds the page last requested, not the page last received.
     */
    private var mCurrentPage = 1

    companion object {
        const val PAGE_SIZE = 10

        fun getInstance(): DisposalFragment = DisposalFragment()
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentDisposalListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                startSearch(mBinding.mSearch.getContent())
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                return@setOnKeyListener true
            }
            false
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        // Page 1 replaces the list, later pages append; a short page ends load-more.
        mViewModel.mCaseCentre.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // after the data: setNewInstance resets load-more to complete
            if (mCurrentPage == 1) mAdapter.setNewInstance(it.toMutableList()) else mAdapter.addData(it)
            // With a PAGE_SIZE of 10, a full page of 10 keeps load-more open and a page of 7 ends
            // it. If the last page holds exactly 10, the next request returns an empty page and
            // ends it then.
            if (it.size >= PAGE_SIZE) mAdapter.loadMoreModule.loadMoreComplete() else mAdapter.loadMoreModule.loadMoreEnd()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            // Failures past page 1 come from load-more, so stepping back lets the next load-more
            // retry the page that failed.
            if (mCurrentPage > 1) mCurrentPage -= 1
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // Completing rather than ending keeps the load-more footer able to fire again.
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().run {
            mAdapter.setEmptyView(layout(R.layout.layout_empty))
            mAdapter.setOnItemClickListener { _, _, position ->
                AssetDetailActivity.intentTo(getMActivity(), mAdapter.getItem(position).id, -1)
            }
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.setOnLoadMoreListener(this@DisposalFragment)
            adapter = mAdapter
        }
        mViewModel.caseCentre(mCurrentPage, PAGE_SIZE, mKeyWord, getMLoadingDialog())
    }

    override fun startSearch(key: String) {
        mKeyWord = key
        mCurrentPage = 1
        mViewModel.caseCentre(mCurrentPage, PAGE_SIZE, mKeyWord, getMLoadingDialog())
    }

    override fun onRefresh() {
        mCurrentPage = 1
        // Refresh and load-more pass no dialog, since the swipe spinner or the load-more footer
        // already shows progress.
        mViewModel.caseCentre(mCurrentPage, PAGE_SIZE, mKeyWord, null)
    }

    override fun onLoadMore() {
        mCurrentPage += 1
        mViewModel.caseCentre(mCurrentPage, PAGE_SIZE, mKeyWord, null)
    }
}
