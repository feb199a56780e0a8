/*
 * Shows a paged, pull-to-refresh list of disposals filtered by a status taken from the fragment
 * arguments, loaded through DisposalViewModel. The initial load, refresh and load-more all call
 * disposalList with currentPage, and every page comes back through the mDisposalList observer.
 * currentPage is shared state: refresh resets it to 1, load-more increments it before requesting,
 * and a load-more error decrements it back. EventBus status updates patch matching rows in place;
 * init registers the subscriber and onDestroy unregisters it.
 */
package com.pelbetro.assetsmanage.ui.task

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.FragmentMyTasksBinding
import com.pelbetro.assetsmanage.event.DisposalEvent
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.adapter.MyTasksAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTasksFragment : BaseSearchFragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private lateinit var mBinding: FragmentMyTasksBinding

    private val mViewModel: DisposalViewModel by lazy {
        createViewModel(DisposalViewModel::class.java)
    }

    private val mAdapter: MyTasksAdapter by lazy {
        MyTasksAdapter(mDisposals)
    }

    /**
     * The item click handler and onDisposalUpdate index this list by adapter position, so they
     * rely on it holding the same rows the adapter shows.
     */
    private val mDisposals = arrayListOf<Disposal>()

    /**
     * A missing key yields 0; the value is null only when the fragment has no arguments at all.
     */
    private val disposalStatus: Int? by lazy {
        arguments?.getInt("disposalStatus", 0)
    }

    private var currentPage = 1

    override fun startSearch(key: String) {
        showToast(key)
    }

    override fun initListener() {
        // 获取我的处置列表
        mViewModel.mDisposalList.observe(this, Observer { list ->
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                // Old rows are cleared only while a refresh is running, so a refreshed first page
                // replaces the list, whereas load-more pages are appended below it.
                mBinding.mSwipeRefreshLayout.isRefreshing = false
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            mAdapter.addData(list)
            // A full page of PAGE_SIZE items means more may exist; a shorter page, for example 7
            // items, or an empty one ends paging.
            if (list.isNotEmpty() && list.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        })

        mViewModel.mError.observe(this, Observer {
            // An error stops whichever indicator is active, and a failed refresh leaves the old
            // rows in place.
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            } else if (mAdapter.loadMoreModule.isLoading) {
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.run {
                setEmptyView(layout(R.layout.layout_empty))
                loadMoreModule.run {
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@MyTasksFragment)
                }
                setOnItemClickListener { _, _, i ->
                    TaskDetailActivity.intentTo(
                        mActivity, mDisposals[i].id,
                        mDisposals[i].disposalId ?: "",
                        mDisposals[i]
                    )
                }
                adapter = this
            }
        }

        // Only this first load passes the loading dialog; refresh and load-more rely on the swipe
        // spinner or the list footer instead.
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, null, mLoadingDialog)
        EventBus.getDefault().register(this)
    }

    override fun getCustomContentView(): View? {
        mBinding = FragmentMyTasksBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it changes adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisposalUpdate(event: DisposalEvent) {
        val id = event.id
        // Items are matched by disposalId rather than id, and only the first match gets the new
        // status; a disposal not in this tab is ignored.
        mDisposals.firstOrNull { disposal -> disposal.disposalId == id }?.let {
            val position = mDisposals.indexOf(it)
            mDisposals[position].disposalStatus = event.disposalStatus
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * SwipeRefresh 刷新监听
     */
    override fun onRefresh() {
        // With isRefreshing still true, the response for page 1 takes the clearing branch of the
        // observer.
        currentPage = 1
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, currentPage, null, null)
    }

    /**
     * RecyclerView滚动监听
     */
    override fun onLoadMore() {
        // The prefix increment requests the next page, so after page 1 the first load-more asks
        // for page 2.
        mViewModel.disposalList(disposalStatus, null, PAGE_SIZE, ++currentPage, null, null)
    }

    companion object {
        const val PAGE_SIZE = 10

        /**
         * Stores the status under the same key that disposalStatus reads.
         */
        fun getInstance(disposalStatus: Int): MyTasksFragment {
            val fragment = MyTasksFragment()
            val bundle = Bundle()
            bundle.putInt("disposalStatus", disposalStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

}
