/*
 * Shows a paged list of trace records for one asset, whose id arrives in the "assetsId" extra that
 * intentTo writes. init sets up the list and requests page 1 with a loading dialog.
 * Pull-to-refresh goes back to page 1, and load-more asks for the next page; both use the same
 * view model call. Results come back through mTraceHistory, where currentPage decides whether the
 * list is replaced or extended. Errors come back through mError, which steps the page counter
 * back. currentPage is shared by the listeners and observers, so it is set before each request and
 * read when that request's response arrives.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.TraceHistory
import com.pelbetro.assetsmanage.databinding.ActivityTraceHistoryBinding
import com.pelbetro.assetsmanage.ui.task.adapter.TraceHistoryAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel

class TraceHistoryActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityTraceHistoryBinding
    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    /**
     * Lazy, so it is first built in init, after construction has already set up mData, which it is
     * given as its backing list.
     */
    private val mAdapter: TraceHistoryAdapter by lazy { TraceHistoryAdapter(mData) }
    private val mData: MutableList<TraceHistory> = arrayListOf()
    /**
     * Null when the extra is missing, and then no request is made, because every call goes through
     * mId?.let.
     */
    private val mId: String? by lazy { intent.getStringExtra("assetsId") }

    companion object {
        /**
         * Sent as the page size and also used as the threshold that decides whether another page
         * may exist.
         */
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity, assetsId: String?) {
            val intent = Intent(activity, TraceHistoryActivity::class.java)
            intent.putExtra("assetsId", assetsId)
            activity.startActivity(intent)
        }
    }

    /**
     * 1-based number of the page most recently requested.
     */
    private var currentPage = 1

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener{
            currentPage = 1
            // Clearing the rows first means the page-1 response refills an empty list. Passing
            // null instead of a dialog leaves the refresh spinner as the only progress shown.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let { mViewModel.customerDisposalRecordByAssetManage(it, currentPage, PAGE_SIZE, null) }
        }
        mViewModel.mTraceHistory.observe(this) { list ->
            if(mBinding.mSwipeRefreshLayout.isRefreshing){
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            if (currentPage == 1) {
                // Page 1 replaces the whole list through the adapter's diff, whether it came from
                // the first load or a refresh.
                mAdapter.setDiffNewData(list as MutableList<TraceHistory>?)
            } else {
                mAdapter.addData(list)
            }
            // A full page means more records may follow
            if (!list.isNullOrEmpty() && list.size >= PAGE_SIZE) {
                // Example with PAGE_SIZE 10: a response of 10 rows keeps load-more active, while 7
                // rows or an empty or null list ends it.
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // An error stops the refresh spinner. A failed load-more steps currentPage back and marks
        // the footer as failed so the same page can be requested again.
        mViewModel.mError.observe(this){
            if(mBinding.mSwipeRefreshLayout.isRefreshing){
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityTraceHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "跟踪记录"
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            // Shown by the adapter while it has no rows, for example when page 1 comes back empty.
            mAdapter.setEmptyView(this@TraceHistoryActivity.layout(R.layout.layout_empty))
            mAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener {
                    // The pre-increment raises currentPage before the request, so its response is
                    // appended. If the request fails, the mError observer decrements it again.
                    mId?.let { mViewModel.customerDisposalRecordByAssetManage(it, ++currentPage, PAGE_SIZE, null) }
                }
            }
            adapter = mAdapter
            // Only the first load passes mLoadingDialog.
            mId?.let { mViewModel.customerDisposalRecordByAssetManage(it, currentPage, PAGE_SIZE, mLoadingDialog) }
        }
    }
}
