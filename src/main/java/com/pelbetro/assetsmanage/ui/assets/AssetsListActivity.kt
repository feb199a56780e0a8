/*
 * Shows a filterable, paged list of creditor assets and routes taps on an item to one of several
 * detail screens. Every data request goes through getRequestParams, which reads the search box,
 * the page counter and the three filter selections at call time. Searching, changing a filter or
 * receiving a matching CommissionEvent resets currentPage to 1 before asking the view model. The
 * single mAllDisposalList observer then either replaces the list or appends to it, depending on
 * that counter. init must run after getContentView has set mBinding, and it registers with
 * EventBus, which onDestroy undoes.
 */
package com.pelbetro.assetsmanage.ui.assets

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.CreditorType
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.databinding.ActivityAssetsListBinding
import com.pelbetro.assetsmanage.event.CommissionEvent
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.main.HomeRecyclerViewAdapter
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailOverviewReconActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailSuperUserActivity
import com.pelbetro.assetsmanage.utils.KeyboardUtil
import com.pelbetro.assetsmanage.widget.AreaPopupWindow
import com.pelbetro.assetsmanage.widget.AssetsTypePopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on the base class calling getContentView before init and initListener, since both use
 * mBinding.
 */
class AssetsListActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityAssetsListBinding

    /**
     * 接口: 我的 -- 债权资产列表
     */
    private val mViewModel: DisposalViewModel by lazy {
        createViewModel(DisposalViewModel::class.java)
    }

    /**
     * 处置状态
     * 全部、未委托、匹配中、处置中、处置完成、处置中止、已售出
     */
    private var mAssetsStatus: CreditorType? = null

    /**
     * 债权类型
     * 全部、抵押类、担保类、信用类、
     */
    private var mCreditorType: CreditorType? = null

    /**
     * 抵押物所在省/市
     */
    private var mProvince: Province? = null
    /**
     * City paired with mProvince; it is only sent when a province with a code other than "-1" is
     * selected, and may be null then.
     */
    private var mCity: Province? = null

    /**
     * Backing list handed to the adapter; later updates go through setNewInstance/addData rather
     * than this list directly.
     */
    private val mDisposalListData = mutableListOf<Disposal>()
    private val mAdapter by lazy {
        HomeRecyclerViewAdapter(
            mDisposalListData
        )
    }
    /**
     * 1-based page number shared by every request; the observer reads it to decide between
     * replacing and appending, so it must be set before each request is made.
     */
    private var currentPage = 1

    companion object {
        const val PAGE_SIZE = 10

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AssetsListActivity::class.java))
        }
    }

    /**
     * Inflating here assigns mBinding, which every other method dereferences.
     */
    override fun getContentView(): View {
        mBinding = ActivityAssetsListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Acts only on the ENTER key-up so a single press triggers one search; returning true
        // consumes the key so the box does not get a newline.
        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                currentPage = 1
                mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
                //隐藏键盘
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                mBinding.mRecyclerView.visibility = View.VISIBLE

                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the text becomes empty, not on each keystroke, so clearing the
                // search reloads the unfiltered first page.
                if (s != null && s.isEmpty()) {
                    currentPage = 1
                    // The 300 ms delay defers the reload; getRequestParams is evaluated when the
                    // delayed task runs, not when the text was cleared.
                    Handler().postDelayed({
                        mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
                    }, 300)
                    //隐藏键盘
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }

        })
        // Example: page 1 returning 10 items replaces the list and keeps load-more enabled; a
        // later page returning 7 items is appended and marks the end, since fewer than PAGE_SIZE
        // means no further page.
        mViewModel.mAllDisposalList.observe(this) {
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                mAdapter.addData(it)
            }
            // Set after the data, since setNewInstance resets load-more to complete.
            if (it.isNotEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Only a failed load-more rolls the page counter back and shows the retry state; a failure
        // on a page-1 load leaves the current list and counter untouched.
        mViewModel.mError.observe(this) {
            if (mAdapter.loadMoreModule.isLoading) {
                // Undoes the increment made in the load-more listener so a retry requests the same
                // page again.
                currentPage -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Status bar is made transparent with light (non-dark) icons before the toolbar title is set.
     */
    override fun init() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        //初始化toolbar
        mBinding.mTitleBar.mTitle.text = "全部债权"

        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            // Shown by the adapter whenever the loaded list is empty.
            mAdapter.setEmptyView(layout(R.layout.layout_empty_200dp))
            mAdapter.loadMoreModule.also {
                it.isEnableLoadMore = true
                // The page is incremented before the request, so getRequestParams sends the next pageNo.
                // No loading dialog is passed here, unlike the other loads.
                it.setOnLoadMoreListener {
                    currentPage += 1
                    mViewModel.allAssetsByAssetManage(getRequestParams(), null)
                }
            }
            // Routing depends on disposalStatus, commissionStatus, contractUpload and whether the
            // current user is a super user; user info that is null counts as a normal user.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // A sold item (-1) that is not commissioned always opens the asset detail,
                // whatever the user type.
                if (item.disposalStatus == -1) {
                    //处置状态已售出，现有后台返回数据结构条件跳转
                    if (item.commissionStatus == 0) {//0-未委托/未匹配/未对接
                        AssetDetailActivity.intentTo(mActivity, item.id, item.disposalStatus)
                    } else {
                        val isSuperUser =
                            AppManager.instance.mUserInfo.value?.superUser == 1 //是否是超级用户(1-超级用户 0-普通注册用户)
                        if (isSuperUser) {
                            TaskDetailSuperUserActivity.intentTo(
                                mActivity,
                                item.id,
                                item.disposalId ?: "",
                                item,
                                true
                            )
                        } else {
                            AssetDetailActivity.intentTo(mActivity, item.id, item.disposalStatus)
                        }
                    }
                } else {
                    //处置状态：0-未处置 1-已处置 2-处置中止
                    if (item.contractUpload == 1) {
                        //是否上传合同 (0-否 1-是)
                        //是超级用户 1-超级用户 0-普通注册用户 直接进详情 不能再操作任何事项
                        val isSuperUser =
                            AppManager.instance.mUserInfo.value?.superUser == 1//是否是超级用户(1-超级用户 0-普通注册用户)
                        // With a contract uploaded, super users get the task detail and normal
                        // users the overview/recon screen.
                        if (isSuperUser) {
                            TaskDetailActivity.intentTo(
                                mActivity,
                                item.id,
                                item.disposalId ?: "",
                                item,
                                true
                            )
                        } else {
                            TaskDetailOverviewReconActivity.intentTo(
                                mActivity,
                                item.id,
                                item.disposalId ?: "",
                                item,
                                true
                            )
                        }
                    } else {
                        //是超级用户 0-普通注册用户 1-超级用户
                        val isSuperUser =
                            AppManager.instance.mUserInfo.value?.superUser == 1//是否是超级用户(1-超级用户 0-普通注册用户)
                        // Without a contract, only super users reach a task screen; normal users
                        // see the plain asset detail.
                        if (isSuperUser) {
                            TaskDetailSuperUserActivity.intentTo(
                                mActivity,
                                item.id,
                                item.disposalId ?: "",
                                item,
                                true
                            )
                        } else {
                            AssetDetailActivity.intentTo(mActivity, item.id, item.disposalStatus)
                        }
                    }
                }
            }
            adapter = mAdapter
        }
        // Initial first-page load; EventBus registration follows so commission events can trigger
        // reloads from then on.
        mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
        EventBus.getDefault().register(this)
    }

    /**
     * Builds a fresh JSON body on every call from the current UI state; nothing is cached between
     * requests.
     */
    private fun getRequestParams(): JsonObject {
        val mJsonObject = JsonObject()
        // A blank search adds no debtorName, so the server receives no name filter at all rather
        // than an empty one.
        if (mBinding.mSearch.content.isNotBlank()) {
            mJsonObject.addProperty("debtorName", mBinding.mSearch.content)
        }
        mJsonObject.addProperty("pageSize", PAGE_SIZE)
        mJsonObject.addProperty("pageNo", currentPage)
        //债权类型
        mCreditorType?.let { mCreditorType ->
            mCreditorType.code?.let {
                // The property name comes from the option's key, so one selection can filter on
                // different fields; options whose code is null, such as "全部", add nothing.
                mJsonObject.addProperty(mCreditorType.key, it)
            }
        }
        //资产状态
        mAssetsStatus?.let { mAssetsStatus ->
            mAssetsStatus.code?.let {
                mJsonObject.addProperty(mAssetsStatus.key, it)
            }
        }
        //抵押物所在省/市
        if (mProvince != null && mProvince!!.code != "-1") {
            mJsonObject.addProperty("province", mProvince!!.name)
            mJsonObject.addProperty("provinceCode", mProvince!!.code)
            // With no city chosen, Gson's addProperty stores JSON null for city and cityCode.
            mJsonObject.addProperty("city", mCity?.name)
            mJsonObject.addProperty("cityCode", mCity?.code)
        }
        return mJsonObject
    }

    /**
     * The View argument is unused; the popup starts from the current province/city so it can show
     * the existing choice.
     */
    fun area(v: View) {
        AreaPopupWindow(this, mBinding.mVShadow, mProvince, mCity).apply {
            setOnDataBackListener(object : AreaPopupWindow.OnDataBackListener {
                override fun onDataBack(province: Province?, city: Province?) {
                    // Both values are replaced together, then the first page is reloaded with the
                    // new location.
                    mProvince = province
                    mCity = city
                    currentPage = 1
                    mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
                }
            })
            showAsDropDown(mBinding.llScreen)
        }
    }

    /**
     * The first option has a null code, so choosing it clears the creditor-type filter in the
     * request.
     */
    fun creditorType(v: View) {
        val mTypeList = arrayListOf(
            CreditorType("全部", null, "creditorType", true),
            CreditorType("抵押类", 13, "creditorType"),
            CreditorType("担保类", 14, "creditorType"),
            CreditorType("信用类", 15, "creditorType")
        )
        AssetsTypePopupWindow(this, mTypeList, mBinding.mVShadow, mCreditorType)
            .setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                override fun onDataBack(list: List<CreditorType>) {
                    // Only the first returned selection is kept; an empty list clears the filter.
                    mCreditorType = list.getOrNull(0)
                    currentPage = 1
                    mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
                }
            }).showAsDropDown(mBinding.llScreen)
    }

    fun assetsStatus(v: View) {
        // Options mix two request fields: e.g. "处置完成" sends disposalStatus=1 while "匹配中" sends
        // commissionStatus=1.
        val mTypeList = arrayListOf(
            CreditorType("全部", null, "", true),
            CreditorType("匹配中", 1, "commissionStatus"),
            CreditorType("处置中", 0, "disposalStatus"),
            CreditorType("处置完成", 1, "disposalStatus"),
            CreditorType("处置中止", 2, "disposalStatus"),
            CreditorType("已售出", -1, "commissionStatus")
        )
        val isEntrust =
            AppManager.instance.mUserInfo.value?.enterpriseOrIndividual == 0//委托人类型	企业/个人：0-个人 1-企业
        // Individual clients (enterpriseOrIndividual == 0) also get "未委托", inserted at index 1
        // directly after "全部".
        if (isEntrust) {
            mTypeList.add(1, CreditorType("未委托", 0, "commissionStatus"))
        }
        AssetsTypePopupWindow(this, mTypeList, mBinding.mVShadow, mAssetsStatus)
            .setOnDataBackListener(object : AssetsTypePopupWindow.OnDataBackListener {
                override fun onDataBack(list: List<CreditorType>) {
                    mAssetsStatus = list.getOrNull(0)
                    currentPage = 1
                    mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
                }
            }).showAsDropDown(mBinding.llScreen)
    }

    /**
     * Runs on the main thread because it reads the adapter data and starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: CommissionEvent) {
        // Reloads only when the event's id matches an item already loaded, restarting from page 1
        // so the changed item is refreshed.
        if (mAdapter.data.find { it.id == event.id } != null) {
            currentPage = 1
            mViewModel.allAssetsByAssetManage(getRequestParams(), mLoadingDialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so destroying the activity does not unregister a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
