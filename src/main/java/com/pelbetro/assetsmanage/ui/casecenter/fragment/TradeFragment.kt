/*
 * Shows a paged list of purchase cases with keyword search, area, asset-type and price-order
 * filters, pull-to-refresh and load-more. Every filter change, refresh, search and load-more calls
 * the view model's queryList with the filter fields held in the fragment. Results come back
 * through the mPurchaseCase observer, which replaces the list on page 1 and appends on later
 * pages. mCurrentPage is shared state: each path sets it before querying, and the observer reads
 * it to choose between replacing and appending. Area selection takes two steps: a click asks the
 * view model for provinces, and the mProvince observer opens the popup once they arrive.
 */
package com.pelbetro.assetsmanage.ui.casecenter.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.bean.CreditorType
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.bean.PurchaseCase
import com.pelbetro.assetsmanage.databinding.FragmentTradeListBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.PurchaseActivity
import com.pelbetro.assetsmanage.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.adapter.TradeAdapter
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.utils.KeyboardUtil
import com.pelbetro.assetsmanage.widget.AssetsTypePopupWindow
import com.pelbetro.assetsmanage.widget.NewAreaPopupWindow

/**
 * Implements both list listeners itself; init registers this instance for load-more and for
 * pull-to-refresh.
 */
class TradeFragment : BaseSearchFragment(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in getCustomContentView, so any use before that call throws.
     */
    private lateinit var mBinding: FragmentTradeListBinding

    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private var mSelectedProvince: Province? = null
    private var mSelectedCity: Province? = null
    private var mSelectedCreditorType: CreditorType? = null
    /**
     * Price order sent to queryList as is: null means no ordering, and taps on the price header
     * cycle it through 0 and 1.
     */
    private var mPriceRanking: Int? = null
    /**
     * Last submitted search text. It is null until the first search, and it becomes an empty
     * string once the field is cleared.
     */
    private var mKeyWord: String? = null
    private val mData = mutableListOf<PurchaseCase>()
    private val mAdapter by lazy { TradeAdapter(mData) }
    private var mAreaPopupWindow: NewAreaPopupWindow? = null
    /**
     * One-based page number. It is reset to 1 by every filter change, refresh or search, and
     * raised by load-more.
     */
    private var mCurrentPage: Int = 1

    companion object {
        /**
         * A response shorter than this ends load-more; for example, 7 items on page 3 means page 4
         * is never requested.
         */
        const val PAGE_SIZE = 10

        fun getInstance(): TradeFragment = TradeFragment()
    }

    override fun initListener() {
        mBinding.mPurchase.setOnClickListener {
            // With no user info or any authenticationStatus other than 1, the auth screen opens
            // instead of the purchase screen.
            val userInfo = AppManager.instance.mUserInfo.value
            if (userInfo == null || userInfo.authenticationStatus != 1) {
                AuthTypeActivity.intentTo(getMActivity())
            } else {
                PurchaseActivity.intentTo(getMActivity())
            }
        }

        val mSearch = mBinding.mSearch
        // Only ENTER on key-up triggers a search, so one press searches once; returning true
        // consumes the event.
        mSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                startSearch(mSearch.getContent())
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                return@setOnKeyListener true
            }

            false
        }
        mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field reruns the search with an empty keyword, restoring the unfiltered
            // list without pressing Enter.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    startSearch("")
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }
        })

        mBinding.mArea.setOnClickListener {
            // Only requests the area data; the popup itself is opened later by the mProvince
            // observer.
            mViewModel.selectCityAndCount(2, getMLoadingDialog())
        }
        mBinding.mAssetsType.setOnClickListener {
            mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_up_green)
            // The arrow turns up here and back down in onDataBack. The "全部" entry has a null code,
            // so choosing it sends no asset-type filter; the current selection is passed in so the
            // popup can mark it.
            AssetsTypePopupWindow(
                getMActivity(),
                arrayListOf<CreditorType>(
                    CreditorType("全部", null, "assetType", true),
                    CreditorType("抵押类", 1, "assetType"),
                    CreditorType("担保/信用", 0, "assetType")
                ),
                mBinding.mVShadow,
                mSelectedCreditorType
            )
                .setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                    override fun onDataBack(list: MutableList<CreditorType>) {
                        mBinding.mArrow.setImageResource(R.mipmap.ic_arrow_down_green)
                        // The first returned entry becomes the selection; an empty list clears the
                        // filter to null.
                        val creditorType = list.getOrNull(0)
                        mSelectedCreditorType = creditorType
                        // The adapter is not cleared here; the observer replaces the list when
                        // page 1 arrives.
                        mCurrentPage = 1
                        mViewModel.queryList(
                            mCurrentPage,
                            PAGE_SIZE,
                            mKeyWord,
                            mSelectedProvince?.name,
                            mSelectedProvince?.id?.toString() ?: "",
                            mSelectedCity?.name,
                            mSelectedCity?.id?.toString() ?: "",
                            creditorType?.code,
                            mPriceRanking,
                            null
                        )
                    }
                })
                .showAsDropDown(mBinding.mAssetsType)
        }

        mBinding.mPrice.setOnClickListener {
            // Taps cycle null to 0 to 1 and back to null, with a matching icon; any other value
            // restarts at 0.
            mPriceRanking = when (mPriceRanking) {
                null -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_green)
                    0
                }
                0 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_up_green)
                    1
                }
                1 -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_gray)
                    null
                }
                else -> {
                    mBinding.mPriceOrder.setImageResource(R.mipmap.ic_price_down_green)
                    0
                }
            }

            mCurrentPage = 1
            mViewModel.queryList(
                mCurrentPage,
                PAGE_SIZE,
                mKeyWord,
                mSelectedProvince?.name,
                mSelectedProvince?.id?.toString() ?: "",
                mSelectedCity?.name,
                mSelectedCity?.id?.toString() ?: "",
                mSelectedCreditorType?.code,
                mPriceRanking,
                null
            )
        }

        mViewModel.mPurchaseCase.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // A null, empty or short page ends load-more; a full page of 10 lets the next scroll
            // request another.
            if (it.isNullOrEmpty() || it.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            // Relies on mCurrentPage still equalling the page that was requested: page 1 replaces
            // the list, later pages append.
            if (mCurrentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
        }
        mViewModel.mProvince.observe(this) {
            // Passes the current province and city so the popup can show them, along with the view
            // model and loading dialog it uses.
            NewAreaPopupWindow(
                getMActivity(),
                mBinding.mVShadow,
                it as MutableList<Province>, mSelectedProvince, mSelectedCity, mViewModel, 2, getMLoadingDialog()
            ).also { view ->
                view.setOnDataBackListener(object : NewAreaPopupWindow.OnDataBackListener {
                    override fun onDataBack(province: Province?, city: Province?) {
                        mSelectedProvince = province
                        mSelectedCity = city

                        mCurrentPage = 1
                        val params = JsonObject().apply {
                            addProperty("provinceCode", mSelectedProvince?.code)
                            if (mSelectedCity?.code != mSelectedProvince?.code) {
                                addProperty("cityCode", mSelectedCity?.code)
                            }
                        }
                        // With no city, the label is the first two characters of the province
                        // name, or "全国" when no province is chosen either.
                        if (mSelectedCity == null) {
                            mBinding.mArea.text = mSelectedProvince?.name?.take(2) ?: "全国"
                        } else {
                            // The city is non-null in this branch. After the listed characters are
                            // removed, a name longer than two characters is cut to two plus "...".
                            var name = mSelectedCity!!.name.replace("市", "").replace("盟", "")
                            if (name.length > 2) {
                                name = name.take(2) + "..."
                            }
                            mBinding.mArea.text = name
                        }

                        mCurrentPage = 1
                        // Clears the list at once so the old results do not stay on screen while
                        // the new query runs.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mViewModel.queryList(
                            mCurrentPage,
                            PAGE_SIZE,
                            mKeyWord,
                            mSelectedProvince?.name,
                            mSelectedProvince?.id?.toString() ?: "",
                            mSelectedCity?.name,
                            mSelectedCity?.id?.toString() ?: "",
                            mSelectedCreditorType?.code,
                            mPriceRanking,
                            null
                        )
                    }
                })
                view.setOnDismissListener {
                    // Uses the popup window's own setAlpha to reset it to 0 on dismiss.
                    view.setAlpha(0f)
                }
                view.showAsDropDown(mBinding.llSearch)
                // Keeps a reference to the last area popup that was shown.
                mAreaPopupWindow = view
            }
        }

        // Errors stop the refresh spinner. A failed later page marks load-more failed and steps
        // the page counter back so a retry asks for the same page.
        mViewModel.mError.observe(this) {
            if (mBinding.mSwipeRefreshLayout.isRefreshing) {
                mBinding.mSwipeRefreshLayout.isRefreshing = false
            }
            // Only a load-more in flight is reverted, so a failed page-1 query leaves the counter
            // at 1.
            if (mCurrentPage > 1 && mAdapter.loadMoreModule.isLoading) {
                mCurrentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun init() {
        mBinding.mRecyclerView.initLinearLayoutManager().run {
            mAdapter.run {
                // Shown by the adapter whenever the list is empty.
                setEmptyView(layout(R.layout.layout_empty))
                setOnItemClickListener { adapter, _, position ->
                    val userInfo = AppManager.instance.mUserInfo.value
                    if (userInfo == null || userInfo.authenticationStatus != 1) {
                        AuthTypeActivity.intentTo(getMActivity())
                    } else {
                        // Opens the detail screen for the tapped row's id. This uses the same
                        // authentication check as the purchase button.
                        PurchaseDetailActivity.intentTo(getMActivity(), (adapter.data[position] as PurchaseCase).id)
                    }
                }
                loadMoreModule.run {
                    // Scrolling to the end calls onLoadMore on this fragment.
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@TradeFragment)
                }
            }
            this.adapter = mAdapter
        }
        // Hides the purchase button when enterpriseOrIndividual is 1; with no user info, the
        // layout's visibility is left as is.
        AppManager.instance.mUserInfo.value?.let {
            mBinding.mPurchase.visibility = if (it.enterpriseOrIndividual == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(this)

        // The first load runs with a null keyword and the loading dialog; no filter is set yet, so
        // the province and city ids go as empty strings.
        mViewModel.queryList(
            mCurrentPage,
            PAGE_SIZE,
            null,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mSelectedCreditorType?.code,
            mPriceRanking,
            getMLoadingDialog()
        )
    }

    override fun getCustomContentView(): View? {
        mBinding = FragmentTradeListBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun onLoadMore() {
        // The page is raised before the query; the mError observer steps it back if this page
        // fails.
        mCurrentPage += 1

        mViewModel.queryList(
            mCurrentPage,
            PAGE_SIZE,
            mKeyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mSelectedCreditorType?.code,
            mPriceRanking,
            null
        )
    }

    override fun onRefresh() {
        // No loading dialog is passed here, since the refresh spinner already shows progress; the
        // spinner stops in the observers.
        mCurrentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        mViewModel.queryList(
            mCurrentPage,
            PAGE_SIZE,
            mKeyWord,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mSelectedCreditorType?.code,
            mPriceRanking,
            null
        )
    }

    override fun startSearch(key: String) {
        mCurrentPage = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        // The keyword is stored before querying so that later load-more, refresh and filter
        // queries keep using it.
        mKeyWord = key
        mViewModel.queryList(
            mCurrentPage,
            PAGE_SIZE,
            key,
            mSelectedProvince?.name,
            mSelectedProvince?.id?.toString() ?: "",
            mSelectedCity?.name,
            mSelectedCity?.id?.toString() ?: "",
            mSelectedCreditorType?.code,
            mPriceRanking,
            getMLoadingDialog()
        )
    }
}
