/*
 * One tab of the user's own listings, driven by two arguments. transfer picks either the transfer
 * adapter with findMyTransfer or the purchase adapter with findList, and assetStatus picks listed
 * or delisted items. load, onRefresh and onLoadMore set mCurrentPage before requesting, and show
 * uses it to replace or append. A long press confirms, then sends the status change; its message
 * arrives on mSubmit, whose observer reloads from page 1.
 */
package com.pelbetro.assetsmanage.ui.casecenter.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.PurchaseCase
import com.pelbetro.assetsmanage.bean.TransferCase
import com.pelbetro.assetsmanage.databinding.FragmentMyCaseListBinding
import com.pelbetro.assetsmanage.ui.casecenter.CaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.adapter.DebtTransferAdapter
import com.pelbetro.assetsmanage.ui.casecenter.adapter.TradeAdapter
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.widget.TextViewDialog

/**
 * One tab of 我的债转 (transfer = true, findMyTransfer) or 我的求购 (findList) for one assetStatus
 * (1 挂牌中, 2 已下架). A tap opens the detail; a long press takes a listed item off the shelf, or
 * puts a delisted transfer back.
 */
class MyCaseListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    companion object {
        const val PAGE_SIZE = 10

        fun getInstance(transfer: Boolean, assetStatus: Int): MyCaseListFragment {
            val fragment = MyCaseListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("transfer", transfer)
                putInt("assetStatus", assetStatus)
            }
            return fragment
        }
    }

    private lateinit var mBinding: FragmentMyCaseListBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    /**
     * Missing arguments fall back to a tab of listed transfers, the same as getInstance(true, 1).
     */
    private val mTransfer by lazy { arguments?.getBoolean("transfer") ?: true }
    private val mAssetStatus by lazy { arguments?.getInt("assetStatus") ?: 1 }
    private val mTransferAdapter by lazy { DebtTransferAdapter(mutableListOf()) }
    private val mPurchaseAdapter by lazy { TradeAdapter(mutableListOf()) }
    private var mCurrentPage = 1

    override fun getCustomContentView(): View {
        mBinding = FragmentMyCaseListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Only the adapter chosen here is attached in init. The other is built lazily, and only if
     * something touches it, such as an observer firing for the other list.
     */
    private fun adapter(): BaseQuickAdapter<*, BaseViewHolder> = if (mTransfer) mTransferAdapter else mPurchaseAdapter

    override fun initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)
        mViewModel.mMyTransfer.observe(this) { show(mTransferAdapter, it) }
        mViewModel.mMyPurchase.observe(this) { show(mPurchaseAdapter, it) }
        mViewModel.mSubmit.observe(this) {
            showToast(it)
            onRefresh()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // Only a failure during load-more steps the page back, so the next scroll retries the
            // same page. A failed refresh or status change leaves mCurrentPage alone.
            if (adapter().loadMoreModule.isLoading && mCurrentPage > 1) mCurrentPage -= 1
            adapter().loadMoreModule.loadMoreComplete()
        }
    }

    private fun <T> show(adapter: BaseQuickAdapter<T, BaseViewHolder>, list: List<T>) {
        if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
        val module = adapter.loadMoreModule
        // after the data: setNewInstance resets load-more to complete
        if (mCurrentPage == 1) adapter.setNewInstance(list.toMutableList()) else adapter.addData(list)
        // A full page of PAGE_SIZE items leaves load-more open; a shorter or empty page ends it.
        if (list.size >= PAGE_SIZE) module.loadMoreComplete() else module.loadMoreEnd()
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().run {
            val adapter = adapter()
            adapter.setEmptyView(layout(R.layout.layout_empty))
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // The adapter is typed with a star, so the item is checked at runtime. Transfers
                // open CaseDetailActivity and purchases open PurchaseDetailActivity.
                if (item is TransferCase) CaseDetailActivity.intentTo(getMActivity(), item.id)
                if (item is PurchaseCase) PurchaseDetailActivity.intentTo(getMActivity(), item.id)
            }
            adapter.setOnItemLongClickListener { _, _, position ->
                confirmStatusChange(adapter.getItem(position))
                true
            }
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener(this@MyCaseListFragment)
            this.adapter = adapter
        }
        load(getMLoadingDialog())
    }

    private fun confirmStatusChange(item: Any?) {
        val dialog = TextViewDialog(getMContext())
        // In the listed tab (assetStatus 1) the dialog offers to take the item down; in the
        // delisted tab it offers to put it back.
        dialog.init(null, if (mAssetStatus == 1) "确定下架？" else "确定重新挂出？", "取消", "确定", {
            dialog.dismiss()
        }) {
            dialog.dismiss()
            if (item is TransferCase) {
                // Transfers flip status with one call: from 1 it sends 2, and from any other
                // status it sends 1.
                mViewModel.updateAssetStatus(item.id, if (mAssetStatus == 1) 2 else 1, getMLoadingDialog())
            } else if (item is PurchaseCase) {
                // Purchases use two endpoints. A listed one is taken down through
                // offlineBuyingByApp; a delisted one is relisted by insertBuying with a body
                // holding only its id.
                if (mAssetStatus == 1) mViewModel.offlineBuyingByApp(item.id, getMLoadingDialog())
                else mViewModel.insertBuying(JsonObject().apply { addProperty("id", item.id) }, getMLoadingDialog())
            }
        }.show()
    }

    private fun load(dialog: com.pelbetro.assetsmanage.ui.dialog.LoadingDialog?) {
        // The loading dialog is passed on the first load; refresh and load-more pass null, because
        // the swipe spinner or the footer shows progress.
        if (mTransfer) mViewModel.findMyTransfer(mAssetStatus, mCurrentPage, PAGE_SIZE, dialog)
        else mViewModel.findList(mAssetStatus, mCurrentPage, PAGE_SIZE, dialog)
    }

    override fun onRefresh() {
        // This also runs after a status change message, restarting from page 1 so show replaces
        // the whole list.
        mCurrentPage = 1
        load(null)
    }

    override fun onLoadMore() {
        mCurrentPage += 1
        load(null)
    }
}
