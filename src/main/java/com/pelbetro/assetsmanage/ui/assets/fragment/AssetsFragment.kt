/*
 * Shows a paged, refreshable list of Disposal items, fetched through DisposalViewModel with the
 * flag and status taken from the fragment arguments. Each request's page number comes from
 * getParams, which advances currentPage. The list observer uses that counter to decide between
 * replacing and appending rows, and the error observer rolls the counter back. The flag also
 * selects the request's status key and which detail screen an item click opens.
 */
package com.pelbetro.assetsmanage.ui.assets.fragment

import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.FragmentAssetsBinding
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.main.HomeRecyclerViewAdapter
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity

/**
 *
 * 资产管理列表Fragment
 */

class AssetsFragment : BaseFragment() {
    private lateinit var mBinding: FragmentAssetsBinding

    private val mViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    private val mDisposalListData: MutableList<Disposal> = ArrayList()
    private val mAdapter: HomeRecyclerViewAdapter by lazy { HomeRecyclerViewAdapter(mDisposalListData) }
    /**
     * Reads false when no arguments or no "flag" key were supplied.
     */
    private val flag: Boolean by lazy { arguments?.getBoolean("flag", false) ?: false }//true委卖管理，false处置跟踪
    private val status: Int by lazy { arguments?.getInt("status", 0) ?: 0 }

    private var currentPage = 0


    override fun initListener() {
        mViewModel.mAllDisposalList.observe(this) {

            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false

            // A refresh resets currentPage to 0 and getParams raises it to 1, so page 1 replaces
            // the rows while later pages are appended.
            if (currentPage == 1) mAdapter.setNewInstance(it.toMutableList()) else mAdapter.addData(it)


            // Only a full page of PAGE_SIZE items keeps load-more open; for example, 7 items ends
            // paging.
            if (it.isNotEmpty() && it.size >= PAGE_SIZE) mAdapter.loadMoreModule.loadMoreComplete()
            else mAdapter.loadMoreModule.loadMoreEnd()
        }

        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // This undoes the increment made by getParams, so the next load-more asks for the same
            // page again. For example, if page 3 fails, currentPage returns to 2 and the retry
            // sends pageNo 3.
            currentPage--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun init() {
        mBinding.mRecyclerView.apply {
            initLinearLayoutManager().apply {
                mAdapter.apply {
                    setEmptyView(layout(R.layout.layout_empty))
                    setOnItemClickListener { adapter, _, position ->
                        val disposal: Disposal = adapter!!.getItem(position) as Disposal
                        if (flag) {//委卖
                            // An item with contractUpload 1 opens with its disposalStatus; any
                            // other item passes -1.
                            if (disposal.contractUpload == 1) {
                                AssetDetailActivity.intentTo(mActivity, disposal.id, disposal.disposalStatus)
                            } else
                                AssetDetailActivity.intentTo(mActivity, disposal.id, -1)
                        } else if (status == 0)
                            // Only status 0 passes the extra true argument.
                            TaskDetailActivity.intentTo(mActivity, disposal.id, disposal.disposalId ?: "", disposal, true)
                        else TaskDetailActivity.intentTo(mActivity, disposal.id, disposal.disposalId ?: "", disposal)
                    }

                    loadMoreModule.apply {
                        isEnableLoadMore = true
                        setOnLoadMoreListener {
                            // Load-more is not requested while the fragment is hidden.
                            if (!isHidden) mViewModel.allAssetsByAssetManage(getParams(), null)
                        }
                    }

                    adapter = mAdapter
                }
            }

            mBinding.mSwipeRefreshLayout.apply { setOnRefreshListener {currentPage=0 ;mViewModel.allAssetsByAssetManage(getParams(), null) } }

            // This first load is the only one that shows mLoadingDialog, and it moves currentPage
            // from 0 to 1.
            mViewModel.allAssetsByAssetManage(getParams(), mLoadingDialog)
        }

    }
    private fun getParams(): JsonObject {
        return JsonObject().apply {
            addProperty("pageSize", PAGE_SIZE)
            // The pre-increment means each call both advances the counter and sends the new value,
            // so getParams must be called exactly once per request.
            addProperty("pageNo", ++currentPage)
            if (flag) {
                addProperty("commissionStatus", status)
            } else {
                addProperty("disposalStatus", status)
            }

        }
    }


    override fun getCustomContentView(): View {
        // mBinding is assigned only here, so any earlier read of this lateinit property throws.
        mBinding = FragmentAssetsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        const val PAGE_SIZE = 10

        /**
         * The values stored here are read lazily by the flag and status properties.
         */
        fun getInstance(flag: Boolean, status: Int): AssetsFragment {

            return AssetsFragment().apply {
                Bundle().apply {
                    putBoolean("flag", flag)
                    putInt("status", status)
                    arguments = this
                }
            }
        }
    }
}
