/*
 * Pages through DisposalViewModel.disposalList with PAGE_SIZE items per page into MyTasksAdapter.
 * currentPage tracks the last page asked for: 1 on first load and on pull-to-refresh, one more on
 * each load-more. Each mDisposalList result replaces the list on page 1 and is appended otherwise,
 * and mError undoes a failed load-more page.
 */
package com.pelbetro.assetsmanage.ui.approve

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.ActivityApproveAssistBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.AssistPaybackActivity
import com.pelbetro.assetsmanage.ui.task.adapter.MyTasksAdapter

/**
 * 协助审批. The backend has no approval endpoint, so this lists the disposals in process
 * (disposalList, status 0); tapping one opens its 协助催款 records (AssistPaybackActivity), where
 * the assist requests of that disposal are shown and new ones can be raised.
 */
class ApproveAssistActivity : BaseStatusActivity(), OnLoadMoreListener {

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, ApproveAssistActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityApproveAssistBinding
    private val mViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    private val mDisposals = mutableListOf<Disposal>()
    private val mAdapter by lazy { MyTasksAdapter(mDisposals) }
    private var currentPage = 1

    override fun getContentView(): View {
        mBinding = ActivityApproveAssistBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Every result stops the refresh spinner, whichever request produced it.
        mViewModel.mDisposalList.observe(this) { list ->
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            if (currentPage == 1) mAdapter.setList(list) else mAdapter.addData(list)
            // Example: 7 items back (fewer than 10) ends load-more; exactly 10 keeps it open, and
            // the next page may come back empty.
            if (list.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd()
            else mAdapter.loadMoreModule.loadMoreComplete()
        }
        mViewModel.mError.observe(this) {
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            // A failed load-more steps currentPage back, e.g. page 3 fails so it returns to 2 and
            // the retry asks for 3 again; a failed page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
            showToast(it)
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            // Back to page 1 so the result replaces the list instead of being appended.
            currentPage = 1
            mViewModel.disposalList(0, null, PAGE_SIZE, currentPage, null, null)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "协助审批"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(mContext.layout(R.layout.layout_empty))
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener(this@ApproveAssistActivity)
            setOnItemClickListener { _, _, position ->
                val disposal = mDisposals[position]
                AssistPaybackActivity.intentTo(mActivity, disposal.id, disposal.matchingNumber, disposal.disposalStatus)
            }
        }
        // Only the first load shows the loading dialog; refresh and load-more pass null.
        mViewModel.disposalList(0, null, PAGE_SIZE, currentPage, null, mLoadingDialog)
    }

    override fun onLoadMore() {
        // Pre-incremented so currentPage already names the requested page when its result arrives.
        mViewModel.disposalList(0, null, PAGE_SIZE, ++currentPage, null, null)
    }
}
