/*
 * Shows a paged list of messages with pull-to-refresh and load-more. init sets up the adapter and
 * requests page 1. Every response goes through the mLawyerNews observer, which appends rows to
 * mLawyerNewsList, the adapter's backing list, and advances currentPage. onRefresh and onRestart
 * restart from page 1, and onLoadMore asks for currentPage. A refresh clears the old rows only
 * when the answer arrives, while onRestart clears them at once. Tapping a row opens a detail or
 * payment screen, chosen by the row's type and status.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerNews
import com.pelbetro.assetsmanage.databinding.ActivityMessageListBinding
import com.pelbetro.assetsmanage.ui.main.viewmodel.MessageViewModel
import com.pelbetro.assetsmanage.ui.payback.PayActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckFailedActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckSuccessActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * @Description:    消息
 */
class MessageListActivity : BaseStatusActivity(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Sent with every request. Only an empty page ends loading, so a short page still allows
         * one more request.
         */
        const val PAGE_SIZE = 10
        const val REQUEST_CODE_DETAIL = 0x102

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MessageListActivity::class.java))
        }

        /**
         * With CLEAR_TOP, an existing instance in the task has the activities above it closed
         * instead of a new copy being stacked.
         */
        fun backTo(activity: AppCompatActivity) {
            val intent = Intent(activity, MessageListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    private val mViewModel: MessageViewModel by lazy {
        createViewModel(MessageViewModel::class.java)
    }
    private lateinit var mBinding: ActivityMessageListBinding

    /**
     * The adapter holds this same list, so changing it and calling notifyDataSetChanged updates
     * the rows.
     */
    private val mLawyerNewsList = mutableListOf<LawyerNews>()

    private val mAdapter: MessageListAdapter by lazy { MessageListAdapter(mLawyerNewsList) }

    /**
     * The next page to request. It starts at 1 and grows only after a non-empty page.
     */
    private var currentPage = 1

    override fun getContentView(): View {
        mBinding = ActivityMessageListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mLawyerNews.observe(this) {
            // This response answers a pull-to-refresh. Old rows are dropped here, not in
            // onRefresh, so they stay visible until new data comes.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
                mLawyerNewsList.clear()
                mAdapter.notifyDataSetChanged()
            }
            when {
                // Example: page 1 returns 10 items, so currentPage becomes 2 and the next
                // load-more asks for page 2. If page 2 is empty, loadMoreEnd(false) stops further
                // loading.
                it.isNotEmpty() -> {
                    mAdapter.apply {
                        mLawyerNewsList.addAll(it)
                        notifyDataSetChanged()
                        loadMoreModule.loadMoreComplete()
                    }
                    currentPage++
                }
                it.isEmpty() -> {
                    mAdapter.apply {
                        loadMoreModule.loadMoreEnd(false)
                    }
                }
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
            // On error the refresh spinner stops and load-more is marked failed. currentPage is
            // unchanged, so a retry asks for the same page.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }

            mAdapter.apply {
                loadMoreModule.loadMoreFail()
            }
        }

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "消息"
        mBinding.mRecyclerView.initLinearLayoutManager()
            .adapter = mAdapter.apply {
            setEmptyView(layout(R.layout.layout_empty))

            // Types 0 and 2 open the detail with its default title, and type 3 opens it titled as
            // an announcement. Type 1 chooses a payment screen by status 0 to 3. Any other type or
            // status does nothing.
            setOnItemClickListener { adapter, view, position ->
                when (mLawyerNewsList[position].type) {
                    0 -> {
                        MessageDetailActivity.intentTo(mActivity, mLawyerNewsList[position].id)
                    }
                    1 -> {
                        when (mLawyerNewsList[position].status) {
                            0 -> {
                                PayActivity.intentTo(
                                    mActivity,
                                    mLawyerNewsList[position].id
                                )
                            }
                            1 -> {
                                PaybackCheckActivity.intentTo(mActivity)
                            }
                            2 -> {
                                PaybackCheckSuccessActivity.intentTo(
                                    mActivity,
                                    mLawyerNewsList[position]
                                )
                            }
                            3 -> {
                                PaybackCheckFailedActivity.intentTo(
                                    mActivity,
                                    mLawyerNewsList[position].orderId,
                                    mLawyerNewsList[position].reasonForRejection
                                )
                            }
                        }
                    }
                    2 -> {
                        MessageDetailActivity.intentTo(mActivity, mLawyerNewsList[position].id)
                    }
                    3 -> {
                        MessageDetailActivity.intentTo(
                            mActivity,
                            mLawyerNewsList[position].id,
                            "公告通知"
                        )
                    }

                }
            }

            loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener(this@MessageListActivity)
            }
        }
        // Only this first request passes the loading dialog, and later requests run without it.
        mViewModel.getLawyerNews(currentPage, PAGE_SIZE, mLoadingDialog)
    }

    /**
     * Coming back to this activity reloads everything from page 1, so changes made on the screens
     * opened from here show up.
     */
    override fun onRestart() {
        super.onRestart()
        mLawyerNewsList.clear()
        mAdapter.notifyDataSetChanged()
        currentPage = 1
        mViewModel.getLawyerNews(currentPage, PAGE_SIZE)
    }

    override fun onLoadMore() {
        // currentPage was already advanced by the previous success, so this asks for the following
        // page.
        mViewModel.getLawyerNews(currentPage, PAGE_SIZE)
    }

    override fun onRefresh() {
        // Only the page is reset here. The observer clears the list when it sees isRefreshing.
        currentPage = 1
        mViewModel.getLawyerNews(currentPage, PAGE_SIZE)
    }
}
