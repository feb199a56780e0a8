/*
 * Shows a paged, filterable list of debt-transfer cases and reloads it whenever the keyword, asset
 * type, price order or area changes. All filter state lives in fragment fields. Each reload sets
 * currentPage to 1 and passes every filter to CaseCenterViewModel.transferList. Results arrive
 * through the mTransferCases LiveData, whose observer replaces the list on page 1 and appends on
 * later pages. Area picking takes two steps: the area button only requests provinces, and the
 * mProvince observer builds the popup. mBinding is lateinit and is set only in
 * getCustomContentView, so init and initListener need that call to run first.
 */
package com.pelbetro.assetsmanage.ui.casecenter.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isGone
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.bean.CreditorType
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.bean.TransferCase
import com.pelbetro.assetsmanage.databinding.FragmentDebtTransferListBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseCenterPublishTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.adapter.DebtTransferAdapter
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.utils.KeyboardUtil
import com.pelbetro.assetsmanage.widget.AssetsTypePopupWindow
import com.pelbetro.assetsmanage.widget.NewAreaPopupWindow

class DebtTransferFragment : BaseSearchFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Assigned only in getCustomContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentDebtTransferListBinding

    private val mViewModel: CaseCenterViewModel by lazy {
        createViewModel(CaseCenterViewModel::class.java)
    }

    /**
     * Last searched text, kept so refresh, load-more and filter reloads repeat it. It is null
     * until the first search and becomes "" after the box is cleared.
     */
    private var keyWord: String? = null

    /**
     * One-based page index. onLoadMore increments it, every reload resets it to 1, and the error
     * observer decrements it when a load-more fails.
     */
    private var currentPage = 1
    /**
     * Each price tap cycles it null -> 0 -> 1 -> null. It is sent to transferList unchanged.
     */
    var priceRanking: Int? = null //null 默认

    private val mData: MutableList<TransferCase> = mutableListOf()

    //地区
    var mSelectedProvince: Province? = null
    /**
     * A null city with a set province filters by the whole province, and both null means no area
     * filter.
     */
    var mSelectedCity: Province? = null
    /**
     * Replaced by a new popup each time province data arrives.
     */
    private var mAreaPopupWindow: NewAreaPopupWindow? = null

    //资产类型
    var mCreditorType: CreditorType? = null

    private val mAdapter: DebtTransferAdapter by lazy {
        DebtTransferAdapter(mData)
    }

    companion object {

        /**
         * A response with at least this many items allows another page. A shorter response ends
         * load-more.
         */
        const val PAGE_SIZE = 10

        fun getInstance(): DebtTransferFragment {
            return DebtTransferFragment()
        }
    }

    override fun initListener() {

        mBinding.mPublish.setOnClickListener {

            // Only authenticationStatus 1 opens publishing. Missing user info or any other status
            // goes to authentication.
            if (AppManager.instance.mUserInfo.value?.authenticationStatus == 1) {
                CaseCenterPublishTypeActivity.intentTo(mActivity)
            } else {
                AuthTypeActivity.intentTo(mActivity)
            }
        }

        //刷新控件
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        //资产类型
        mBinding.mAssetsType.setOnClickListener {
            mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_up_green)
            // The options are rebuilt on every tap. The first option has a null code, so choosing
            // it sends no asset-type filter.
            arrayListOf(
                CreditorType("全部", null, "assetType", true),
                CreditorType("抵押类", 1, "assetType"),
                CreditorType("担保/信用", 0, "assetType")
            ).run {
                // The current mCreditorType is handed in so the popup can start from the existing
                // choice.
                AssetsTypePopupWindow(
                    mActivity,
                    this,
                    mBinding.mVShadow,
                    mCreditorType
                ).setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                    override fun onDataBack(list: List<CreditorType>) {
                        mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_down_green)
                        // Only the first returned item is kept. An empty list clears the filter to
                        // null.
                        mCreditorType = list.getOrNull(0)

                        // The adapter is not cleared here. The page-1 response replaces the rows
                        // through setNewInstance in the list observer.
                        currentPage = 1
                        mViewModel.transferList(
                            currentPage, PAGE_SIZE,
                            keyWord,
                            mSelectedProvince?.name,
                            mSelectedProvince?.id?.toString() ?: "",
                            mSelectedCity?.name,
                            mSelectedCity?.id?.toString() ?: "",
                            mCreditorType?.code,
                            priceRanking,
                            null
                        )
                    }
                })
            }.showAsDropDown(mBinding.mAssetsType)
        }

        //挂牌价
        mBinding.mPrice.setOnClickListener {

            // Trace: null -> 0 with the green down icon, 0 -> 1 with the green up icon, and 1 ->
            // null with the gray icon. Any other value is handled like 0.
            priceRanking = when (priceRanking) {
                null -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_green)
                    0
                }

                1 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_gray)
                    null
                }

                else -> {//0
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_up_green)
                    1
                }
            }

            currentPage = 1
            // Passes mLoadingDialog, where the other filter reloads pass null.
            mViewModel.transferList(
                currentPage, PAGE_SIZE,
                keyWord,
                mSelectedProvince?.name,
                mSelectedProvince?.id?.toString() ?: "",
                mSelectedCity?.name,
                mSelectedCity?.id?.toString() ?: "",
                mCreditorType?.code,
                priceRanking,
                mLoadingDialog
            )
        }

        //搜索框
        with(mBinding.mSearch) {

            //回车键监听
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    // Acting only on ACTION_UP keeps one Enter press from searching on both key
                    // down and key up. Returning true consumes the event.
                    startSearch(this.getContent())
                    //隐藏键盘
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                    return@setOnKeyListener true
                }
                false
            }

            //监听删除按钮
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box runs a search with "", which drops the keyword filter.
                    // Other edits do not search until Enter is pressed.
                    if (null != s && s.isEmpty()) {
                        startSearch("")
                        //隐藏键盘
                        KeyboardUtil.hideKeyboard((mBinding.mSearch))
                    }
                }
            })
        }

        //地区
        mBinding.mArea.setOnClickListener {
            // Only requests province data. The popup is shown later by the mProvince observer.
            mViewModel.selectCityAndCount(1, mLoadingDialog)
        }

        //列表
        mViewModel.mTransferCases.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Example: 10 items mean load-more stays enabled for page 2. 7 items, an empty list or
            // null end paging.
            if (!it.isNullOrEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // The page number at the moment the response arrives decides the action. Page 1
            // replaces the whole list and later pages append to it.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
        }

        //省份
        mViewModel.mProvince.observe(this) {
            // A fresh popup is built for every province emission, seeded with the current
            // selection so it can show it.
            mAreaPopupWindow = NewAreaPopupWindow(
                mActivity,
                mBinding.mVShadow,
                it,
                mSelectedProvince,
                mSelectedCity,
                mViewModel,
                1,
                mLoadingDialog
            )
                .apply {
                    setOnDataBackListener(object : NewAreaPopupWindow.OnDataBackListener {
                        override fun onDataBack(province: Province?, city: Province?) {
                            // Both fields are overwritten together, so a null city returned with a
                            // province clears any earlier city.
                            mSelectedProvince = province
                            mSelectedCity = city

                            currentPage = 1
                            val params = JsonObject()
                            params.addProperty("provinceCode", mSelectedProvince?.code)
                            if (city?.code != province?.code)
                                params.addProperty("cityCode", mSelectedCity?.code)

                            if (mSelectedCity == null) {
                                // With no city, the label shows the first two characters of the
                                // province name, or 全国 when no province is chosen either.
                                mBinding.mArea.text = mSelectedProvince?.name?.take(2) ?: "全国"
                            } else {
                                // 市 and 盟 are removed before truncating. A four-character name
                                // left after removal becomes its first two characters plus "...".
                                // Names of two characters or fewer are shown as they are.
                                var areaName: String =
                                    mSelectedCity!!.name.replace("市", "").replace("盟", "")
                                if (areaName.length > 2) {
                                    areaName =
                                        areaName.take(2) + "..."
                                }
                                mBinding.mArea.text = areaName
                            }

                            // Clearing the adapter right away keeps rows from the previous area
                            // off screen while the new page loads.
                            currentPage = 1
                            mAdapter.data.clear()
                            mAdapter.notifyDataSetChanged()
                            mViewModel.transferList(
                                currentPage, PAGE_SIZE,
                                keyWord,
                                mSelectedProvince?.name,
                                mSelectedProvince?.id?.toString() ?: "",
                                mSelectedCity?.name,
                                mSelectedCity?.id?.toString() ?: "",
                                mCreditorType?.code,
                                priceRanking,
                                null
                            )
                        }
                    })
                    setOnDismissListener { setAlpha(0F) }
                    showAsDropDown(mBinding.llSearch)
                }
        }

        //错误
        mViewModel.mError.observe(this) {
            showToast(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing)
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            // The page is rolled back only if a load-more past page 1 was in flight. Example: page
            // 3 fails, currentPage returns to 2, and the next load-more asks for page 3 again.
            if (currentPage > 1 && mAdapter.loadMoreModule.isLoading) {
                currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        // Sets up the layout manager, empty view, item clicks and load-more before attaching the
        // adapter.
        with(mBinding.mRecyclerView) {

            initLinearLayoutManager().apply {

                //列表
                with(mAdapter) {

                    //空布局
                    setEmptyView(layout(R.layout.layout_empty))
                    //事件
                    setOnItemClickListener { adapter, _, position ->

                        if (AppManager.instance.mUserInfo.value?.authenticationStatus == 1) {
                            // Item details open only for users with authenticationStatus 1.
                            // Everyone else is sent to authentication.
                            CaseDetailActivity.intentTo(
                                this@DebtTransferFragment.mActivity,
                                (adapter.getItem(position) as TransferCase).id
                            )
                        } else {
                            AuthTypeActivity.intentTo(
                                this@DebtTransferFragment.mActivity
                            )
                        }
                    }

                    //底部加载更多
                    loadMoreModule.isEnableLoadMore = true
                    // Scrolling to the bottom calls this fragment's onLoadMore.
                    loadMoreModule.setOnLoadMoreListener(this@DebtTransferFragment)
                }
                //设置适配器
                adapter = mAdapter
            }
        }

        AppManager.instance.mUserInfo.value?.let {
            // Publishing is hidden for enterpriseOrIndividual 1. With no user info, the button
            // keeps its layout visibility.
            mBinding.mPublish.isGone = (it.enterpriseOrIndividual == 1)
        }

        // The first load always sends a null keyword. The other filters are sent as they stand,
        // which is null unless set before init runs.
        mViewModel.transferList(
            currentPage, PAGE_SIZE,
            null,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            mLoadingDialog
        )
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentDebtTransferListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Stores key so that later refreshes and load-more requests keep using it.
     */
    override fun startSearch(key: String) {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        this.keyWord = key
        mViewModel.transferList(
            currentPage, PAGE_SIZE,
            key,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    /**
     * Pull-to-refresh keeps every filter and reloads from page 1 after emptying the list.
     */
    override fun onRefresh() {
        currentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mViewModel.transferList(
            currentPage, PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }

    override fun onLoadMore() {
        // The page is advanced before the request. The error observer undoes the increment if the
        // request fails.
        currentPage += 1
        mViewModel.transferList(
            currentPage, PAGE_SIZE,
            keyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mCreditorType?.code,
            priceRanking,
            null
        )
    }
}
