/*
 * Pages through announcements for display platform 1, PAGE_SIZE per request. init asks for page 1
 * behind the loading dialog; the load-more footer and pull-to-refresh ask for currentPage without
 * it. One observer handles every result. Page 1 or a refresh clears the list first. A non-empty
 * page is appended and advances currentPage, and an empty page ends loading more. Errors show a
 * toast, stop the spinner and mark the load as failed without moving the page.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Announce
import com.pelbetro.assetsmanage.databinding.ActivityMessageListBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel

/**
 * 公告列表 (display platform 1), paged; a row opens the announcement detail.
 */
class AnnounceListActivity : BaseStatusActivity(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: MessageViewModel by lazy { createViewModel(MessageViewModel::class.java) }
    private lateinit var mBinding: ActivityMessageListBinding

    private val mAnnounces = mutableListOf<Announce>()
    private val mAdapter: AnnounceAdapter by lazy { AnnounceAdapter(mAnnounces) }

    /** Next page to request. */
    private var currentPage = 1

    override fun getContentView(): View {
        mBinding = ActivityMessageListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mAnnounceList.observe(this) {
            // Refresh resets currentPage to 1, so a first page always replaces what is shown. With
            // pages 1 and 2 loaded, currentPage is 3. A pull sets it to 1; the reply clears the
            // list, adds page 1 and leaves currentPage at 2.
            if (mBinding.mSwipeRefreshLayout.isRefreshing || currentPage == 1) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
                mAnnounces.clear()
                mAdapter.notifyDataSetChanged()
            }
            // A short page still counts as more. If page 1 brings 10 items and page 2 brings 3, a
            // third request is made, and only its empty reply ends loading.
            if (it.isNotEmpty()) {
                mAdapter.addData(it)
                mAdapter.loadMoreModule.loadMoreComplete()
                currentPage++
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            // currentPage is not advanced, so a retry asks for the same page again.
            mAdapter.loadMoreModule.loadMoreFail()
        }

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "公告"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(layout(R.layout.layout_empty))
            // The tapped row's id goes to the detail screen, which shows a toast if it is null.
            setOnItemClickListener { _, _, position ->
                AnnounceDetailActivity.intentTo(mActivity, mAnnounces[position].id)
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@AnnounceListActivity)
            }
        }
        mViewModel.announcementList(DISPLAY_PLATFORM, currentPage, PAGE_SIZE, mLoadingDialog)
    }

    override fun onLoadMore() {
        mViewModel.announcementList(DISPLAY_PLATFORM, currentPage, PAGE_SIZE, null)
    }

    override fun onRefresh() {
        currentPage = 1
        // No loading dialog here; the swipe spinner shows progress instead.
        mViewModel.announcementList(DISPLAY_PLATFORM, currentPage, PAGE_SIZE, null)
    }

    companion object {
        const val PAGE_SIZE = 10
        const val DISPLAY_PLATFORM = 1

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AnnounceListActivity::class.java))
        }
    }
}
