/*
 * Shows the most recent disposal records on the home page as a short list. init sets up the
 * RecyclerView and adapter, sends the first request with PAGE_SIZE and registers on EventBus. The
 * results come back only through mDisposalList, which the observer in initListener copies into the
 * adapter. A HomeRefresh event with refresh set repeats the same request, and onDestroy
 * unregisters. A tap opens one of two detail screens, depending on whether the current user is a
 * super user.
 */
package com.pelbetro.assetsmanage.ui.main

import android.view.View

import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.FragmentHomeRecentBinding
import com.pelbetro.assetsmanage.event.HomeRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailOverviewReconActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecentFragment : BaseHomeFragment() {

    /**
     * Assigned in getCustomContentView; init reads it, so the view must be created first.
     */
    private lateinit var mBinding: FragmentHomeRecentBinding
    private val mViewModel: DisposalViewModel by lazy {
        createViewModel(DisposalViewModel::class.java)
    }

    /**
     * Only the adapter's starting list; setNewInstance later swaps in a new copy, so this list
     * does not track later data.
     */
    private val mDisposalListData: MutableList<Disposal> = arrayListOf()
    private val mAdapter: HomeRecyclerViewAdapter by lazy {
        // true puts the adapter in recent mode, which changes the status icon shown for
        // disposalStatus 0 with contractUpload 0.
        HomeRecyclerViewAdapter(mDisposalListData, true)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentHomeRecentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Counts the adapter's current data, which setNewInstance replaces, not mDisposalListData.
     */
    override fun getDataSize(): Int {
        return mAdapter.data.size
    }

    override fun initListener() {
        mViewModel.mDisposalList.observe(this) {
            mAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().let {
            mAdapter.setEmptyView(layout(R.layout.layout_empty_200dp))
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // Only superUser == 1 opens TaskDetailActivity; null user info or any other value
                // falls through to TaskDetailOverviewReconActivity.
                val enableExportList = AppManager.getInstance().mUserInfo.value?.superUser == 1
                if (enableExportList) {
                    TaskDetailActivity.intentTo(mActivity, item.id, item.disposalId.orEmpty(), item, true)
                } else {
                    TaskDetailOverviewReconActivity.intentTo(
                        mActivity,
                        item.id,
                        item.disposalId.orEmpty(),
                        item,
                        true
                    )
                }
            }
            it.adapter = mAdapter
        }

        // Same arguments as the refresh in onMessage, so a refresh reloads exactly this first
        // page.
        mViewModel.disposalList(0, null, PAGE_SIZE, 1, null, mLoadingDialog)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HomeRefresh) {
        // Events with refresh false are received but ignored.
        if (event.refresh) {
            mViewModel.disposalList(0, null, PAGE_SIZE, 1, null, mLoadingDialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check lets unregister be skipped when registration in init never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The page-size argument of every disposalList call in this fragment.
         */
        const val PAGE_SIZE = 5

        fun getInstance(): HomeRecentFragment {
            return HomeRecentFragment()
        }
    }
}
