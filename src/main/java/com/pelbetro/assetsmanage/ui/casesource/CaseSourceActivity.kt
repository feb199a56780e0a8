/*
 * Lists the current user's reports ten at a time in a RecyclerView with pull-to-refresh and
 * load-more. Requests go through LawyerFirmViewModel.findMyReportList with the user id from
 * AppManager and currentPage. Results come back through the mReportList LiveData and errors
 * through mError, both observed in initListener. The observer appends each page to mCaseSource and
 * advances currentPage, while onRefresh resets it to 1 so the next result replaces the list. A
 * CaseSourceEvent posted on EventBus also triggers a refresh while the activity is registered,
 * from the end of init until onDestroy.
 */
package com.pelbetro.assetsmanage.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.databinding.ActivityLawFirmCaseSourceBinding
import com.pelbetro.assetsmanage.event.CaseSourceEvent
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casesource.adapter.CaseSourceAdapter
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description：律所案源
 */

class CaseSourceActivity : BaseStatusActivity(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityLawFirmCaseSourceBinding
    private val mViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }
    private val mCaseSource = mutableListOf<MyReport>()

    /**
     * Next page to request. It advances only after a non-empty page arrives, so a failed or empty
     * request leaves it where it was.
     */
    private var currentPage = 1

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CaseSourceActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityLawFirmCaseSourceBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private val mAdapter by lazy {
        CaseSourceAdapter(mCaseSource)
    }

    override fun initListener() {
        // A response for page 1 replaces the list and later pages are appended. Example: after
        // pages 1 and 2 arrive, currentPage is 3; a refresh sets it to 1, and the next response
        // clears the list, adds the new items and moves it to 2.
        mViewModel.mReportList.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            if (currentPage == 1) mCaseSource.clear()
            if (it.isNotEmpty()) {
                for (report in it) {
                    // Each report runs initDebtStatus before it is added to the shown list.
                    report.initDebtStatus()
                }
                mCaseSource.addAll(it)
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreModule.loadMoreComplete()
                currentPage++
            } else {
                mAdapter.notifyDataSetChanged()
                // An empty page tells the load-more module there are no further pages, and
                // currentPage is not advanced.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            // Only a load-more in progress is marked failed; a refresh error just stops the
            // spinner. Either way the error value is shown as a toast and currentPage stays as it
            // was.
            if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
            showToast(it)
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的案源"
        val linearLayoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(this, R.layout.layout_empty))
        mAdapter.setOnItemClickListener { _, _, position ->
            AssetsPackageSingleActivity.intentTo(this, mCaseSource[position])
        }
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@CaseSourceActivity)
        }
        linearLayoutManager.adapter = mAdapter

        // The first load is skipped when there is no user id. onLoadMore and onRefresh also skip
        // the request when the id is null.
        AppManager.getInstance().mUserInfo.value?.id?.let {
            // Only this first request passes mLoadingDialog; onLoadMore and onRefresh pass null
            // instead.
            mViewModel.findMyReportList(
                it,
                PAGE_SIZE,
                currentPage,
                mLoadingDialog
            )
        }
        // Registering at the end of init means a CaseSourceEvent is only handled once the list and
        // adapter are set up.
        EventBus.getDefault().register(this)
    }

    override fun onLoadMore() {
        val id = AppManager.getInstance().mUserInfo.value?.id ?: run {
            // Without a user id, the load-more is marked failed so its footer leaves the loading
            // state.
            mAdapter.loadMoreModule.loadMoreFail()
            return
        }
        mViewModel.findMyReportList(
            id,
            PAGE_SIZE,
            currentPage,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the activity is registered, which is true once init has run to its
        // end.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread and reloads from the first page whenever a CaseSourceEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: CaseSourceEvent) {
        onRefresh()
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // currentPage is reset before the id check, so even a skipped refresh leaves the next
        // load-more asking for page 1.
        currentPage = 1
        val id = AppManager.getInstance().mUserInfo.value?.id ?: run {
            // Without a user id no response will arrive to stop the spinner, so it is stopped
            // here.
            mBinding.mSwipeRefreshLayout.isRefreshing = false
            return
        }
        mViewModel.findMyReportList(
            id,
            PAGE_SIZE,
            currentPage,
            null
        )
    }
}
