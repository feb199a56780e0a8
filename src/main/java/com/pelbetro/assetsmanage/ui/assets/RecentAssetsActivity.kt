/*
 * Shows a paged list of disposal records that can be narrowed by a search box, a region filter and
 * a creditor-type filter. Every request goes through DisposalViewModel.disposalList, with the
 * filters packed into a JsonObject by getRequestParams. Results come back through the
 * mDisposalList LiveData, whose observer replaces or appends adapter data depending on
 * currentPage. currentPage is shared state: refresh, search and filter changes reset it to 1,
 * load-more increments it before its request, and a failed load-more decrements it again.
 */
package com.pelbetro.assetsmanage.ui.assets

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.CreditorType
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.databinding.ActivityRecentAssetsBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.main.HomeRecyclerViewAdapter
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailOverviewReconActivity
import com.pelbetro.assetsmanage.utils.KeyboardUtil
import com.pelbetro.assetsmanage.widget.AreaPopupWindow
import com.pelbetro.assetsmanage.widget.AssetsTypePopupWindow

class RecentAssetsActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityRecentAssetsBinding

    /**
     * Lazy, so the view model is created on first use rather than during construction.
     */
    private val mViewModel by lazy { createViewModel(DisposalViewModel::class.java) }

    /**
     * mBinding is assigned only here, so every method that reads it depends on this having run
     * first.
     */
    override fun getContentView(): View =
        ActivityRecentAssetsBinding.inflate(layoutInflater).also { mBinding = it }.root


    override fun initListener() {
        mViewModel.mDisposalList.observe(this) { list ->
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            // Page 1 replaces the whole list and any later page appends to it, so currentPage must
            // be correct before the response arrives.
            if (currentPage == 1) {
                mAdapter.setNewInstance(list.toMutableList())
            } else {
                mAdapter.addData(list)
            }
            // A short page ends paging; for example, 7 items against a PAGE_SIZE of 10. A full
            // page keeps load-more enabled, so 20 total records cost one extra request that
            // returns empty before paging ends.
            if (list.isNullOrEmpty() || list.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // On failure the refresh spinner is stopped, a pending load-more goes back to its previous
        // page, and the list is left as it was.
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing =
                false
            if (mAdapter.loadMoreModule.isLoading) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }

        // Only the key-up of Enter triggers the search, so one press does not search twice.
        // Returning true consumes the event.
        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                this.startSearch(mBinding.mSearch.content)
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the box reloads the list without a search key. Non-empty edits do not
            // search; only Enter does.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    startSearch("")
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }
        })

        // The adapter is emptied first and no loading dialog is passed, so the swipe spinner is
        // the only progress indicator.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            mAdapter.setNewInstance(null)
            currentPage = 1
            mViewModel.disposalList(
                0,
                mBinding.mSearch.content,
                PAGE_SIZE,
                currentPage,
                getRequestParams(),
                null
            )
        }
    }

    /**
     * Sets up the list and issues the first request for page 1 with the loading dialog.
     */
    override fun init() {
        mBinding.mTitleBar.mTitle.text = "最近处置"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(layout(R.layout.layout_empty_200dp))
            loadMoreModule.isEnableLoadMore = true
            // The search key is passed as null here, but getRequestParams still sends the current text as
            // nameOrBatchNumber when it is not blank. The page is incremented before the request.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.disposalList(
                    0,
                    null,
                    PAGE_SIZE,
                    ++currentPage,
                    getRequestParams(),
                    null
                )
            }
            // Only a superUser value of exactly 1 opens TaskDetailActivity. Any other value,
            // including missing user info, opens the overview screen. A null disposalId is sent as
            // an empty string.
            setOnItemClickListener { adapter, _, position ->
                val disposal = adapter.getItem(position) as Disposal
                if (AppManager.getInstance().mUserInfo.value?.superUser == 1)
                    TaskDetailActivity.intentTo(
                        mActivity,
                        disposal.id,
                        disposal.disposalId ?: "",
                        disposal,
                        true
                    )
                else
                    TaskDetailOverviewReconActivity.intentTo(
                        mActivity,
                        disposal.id,
                        disposal.disposalId ?: "",
                        disposal,
                        true
                    )
            }
        }
        mViewModel.disposalList(
            0,
            null,
            PAGE_SIZE,
            currentPage,
            getRequestParams(),
            mLoadingDialog
        )
    }

    /**
     * Opens the region popup seeded with the current province and city. Picking a region stores it
     * and reloads from page 1.
     */
    fun area(v: View) {
        //处置地区
        AreaPopupWindow(this, mBinding.mVShadow, mProvince, mCity).apply {
            this.setOnDataBackListener(object : AreaPopupWindow.OnDataBackListener {
                override fun onDataBack(province: Province?, city: Province?) {
                    mProvince = province
                    mCity = city
                    currentPage = 1
                    mViewModel.disposalList(
                        0,
                        null,
                        PAGE_SIZE,
                        currentPage,
                        getRequestParams(),
                        mLoadingDialog
                    )
                }
            })
        }.showAsDropDown(mBinding.llScreen)
    }

    /**
     * The "全部" entry has a null code, so getRequestParams adds no creditorType property for it.
     * The other entries send 13, 14 or 15 under the key "creditorType".
     */
    fun creditorType(v: View) {
        //债权类型
        AssetsTypePopupWindow(
            this,
            arrayListOf(
                CreditorType("全部", null, "creditorType", true),
                CreditorType("抵押类", 13, "creditorType"),
                CreditorType("担保类", 14, "creditorType"),
                CreditorType("信用类", 15, "creditorType"),
            ),
            mBinding.mVShadow,
            mCreditorType
        ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
            override fun onDataBack(list: MutableList<CreditorType>) {
                // Only the first selected entry is kept. An empty selection becomes null, which
                // also removes the filter.
                mCreditorType = list.getOrNull(0)
                currentPage = 1
                mViewModel.disposalList(
                    0,
                    null,
                    PAGE_SIZE,
                    currentPage,
                    getRequestParams(),
                    mLoadingDialog
                )
            }
        }).showAsDropDown(mBinding.llScreen)
    }

    /**
     * Backing list handed to the adapter; the adapter's setNewInstance and addData calls change
     * what it displays.
     */
    private val mDisposalListData = mutableListOf<Disposal>()
    private val mAdapter by lazy { HomeRecyclerViewAdapter(mDisposalListData, true) }
    /**
     * One-based page index shared by every request path.
     */
    private var currentPage = 1
    private var mProvince: Province? = null
    private var mCity: Province? = null
    private var mCreditorType: CreditorType? = null

    /**
     * The literal 1 matches the reset of currentPage, so the observer replaces the list rather
     * than appending to it.
     */
    private fun startSearch(searchKey: String) {
        // a new search always starts over from the first page
        currentPage = 1
        mViewModel.disposalList(
            0,
            searchKey,
            PAGE_SIZE,
            1,
            getRequestParams(),
            mLoadingDialog
        )
    }

    /**
     * Builds the filter body from the current UI state each time it is called. The search text,
     * creditor type and region are each added only when set.
     */
    private fun getRequestParams() = JsonObject().apply {
        if (mBinding.mSearch.content.isNotBlank())
            addProperty("nameOrBatchNumber", mBinding.mSearch.content)
        mCreditorType?.let {
            if (it.code != null)
                addProperty(it.key, it.code)
        }

        // A province whose code is "-1" skips the whole region block, city included. A null
        // province passes this check, but the let below then adds nothing.
        if (mProvince?.code != "-1") {
            mProvince?.let {
                addProperty("province", it.name)
                addProperty("provinceCode", it.code)
                // City fields are added whenever a province is set, even if mCity is null.
                addProperty("city", mCity?.name)
                addProperty("cityCode", mCity?.code)
            }
        }
    }

    companion object {
        /**
         * Used both as the request size and as the threshold for detecting the last page.
         */
        const val PAGE_SIZE = 10
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, RecentAssetsActivity::class.java))
        }
    }

}
