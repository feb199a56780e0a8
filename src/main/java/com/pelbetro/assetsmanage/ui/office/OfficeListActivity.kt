/*
 * Shows a paged, searchable list of offices with area and tag filters, and opens an office's
 * detail screen when a row is tapped. Every query goes through SystemViewModel.listByAssetManage
 * with PAGE_SIZE, currentPage and a JSON filter built by getRequestParams from the search text and
 * the selected province, city and tag. Results come back through the mOfficeList observer, which
 * uses currentPage to decide whether to replace or append rows. Any new query must reset
 * currentPage to 1 before the request; only the load-more listener advances it.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.bean.SettledOffice
import com.pelbetro.assetsmanage.bean.TagVO
import com.pelbetro.assetsmanage.databinding.ActivitySettledOfficeBinding
import com.pelbetro.assetsmanage.ui.office.adapter.OfficeListAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.KeyboardUtil
import com.pelbetro.assetsmanage.widget.AreaPopupWindow
import com.pelbetro.assetsmanage.widget.GoodAtPopupWindow

/**
 * The selection fields are kept across popup openings so each new popup starts from the previous
 * choice and every request reuses them.
 */
class OfficeListActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivitySettledOfficeBinding
    private val mSysViewModel by lazy { createViewModel(SystemViewModel::class.java) }
    private val mOffices: MutableList<SettledOffice> = mutableListOf()
    /**
     * One-based page number shared by every request path and by the list observer, which compares
     * it with 1 to tell a fresh query from the next page.
     */
    private var currentPage: Int = 1

    //--------------------省市条件选择-----------------------
    private var mAreaPopupWindow: AreaPopupWindow?=null
    private var mSelectedProvince: Province? = null
    private var mSelectedCity: Province? = null
    //--------------------擅长领域条件选择---------------------
    private var mPopupWindow:GoodAtPopupWindow?=null
    private var mSelectedTag: TagVO? = null
    private val mAdapter by lazy { OfficeListAdapter(mOffices) }

    override fun getContentView(): View {
        mBinding = ActivitySettledOfficeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Pull-to-refresh restarts at page 1 with the current filters, after calling clearAll on
        // the tag popup if one has been built.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            mPopupWindow?.clearAll()
            mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, null, getRequestParams())
        }
        mBinding.mSearch.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val params = JsonObject()
                params.addProperty("officeName",mBinding.mSearch.getContent())
                currentPage = 1
                mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, null, getRequestParams())
                //隐藏键盘
                KeyboardUtil.hideKeyboard(mBinding.mSearch)
                true
            } else false
        }
        mBinding.mSearch.addTextChangedListener(object :TextWatcher{
            //输入文本前调用
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            //输入文本中调用
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            //输入文本之后调用
            override fun afterTextChanged(s: Editable?) {
                // Clearing the search field reloads from page 1 with no name filter, without
                // waiting for Enter.
                if (s?.length==0){
                    currentPage = 1
                    mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, null, getRequestParams())
                    //隐藏键盘
                    KeyboardUtil.hideKeyboard(mBinding.mSearch)
                }
            }
        })
        mSysViewModel.mOfficeList.observe(this) {
            // Page 1 replaces the rows with a copy of the result; any later page is appended.
            if (currentPage == 1) mAdapter.setNewInstance(it.toMutableList()) else mAdapter.addData(it)
            if (mBinding.mSwipeRefreshLayout.isRefreshing) mBinding.mSwipeRefreshLayout.isRefreshing = false
            // A full page keeps load-more active and a short page ends it; for example 10 rows
            // allow another page, while 7 rows, or 0, stop paging.
            if (it.isNotEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mSysViewModel.mError.observe(this) {
            // Only a failed load-more rolls the page back, so the next scroll asks for the same
            // page again; for example a failure on page 3 returns currentPage to 2, and the retry
            // increments it back to 3.
            if (mAdapter.loadMoreModule.isLoading) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Builds the filter object that every request sends, reading the current search text and the
     * stored selections.
     */
    private fun getRequestParams(): JsonObject {
        val params = JsonObject()
        params.addProperty("officeName",mBinding.mSearch.getContent())
        // A null province also passes this check; a province whose code is "-1" adds neither code.
        if (mSelectedProvince?.code!= "-1"){
            params.addProperty("provinceCode", mSelectedProvince?.code)
            // The city code is sent only when it differs from the province code; for example
            // province "A" with city "A" sends just provinceCode.
            if (mSelectedCity?.code!=mSelectedProvince?.code) params.addProperty("cityCode", mSelectedCity?.code)
        }
        // With no tag selected, tagId is added with a null value.
        params.addProperty("tagId", mSelectedTag?.id)
        return params
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "入驻律所"
        val layoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.run {
            setEmptyView(this@OfficeListActivity.layout(R.layout.layout_empty))
            setOnItemClickListener { _, _, position ->
                OfficeDetailActivity.intentTo(mActivity, mAdapter.getItem(position).id)
            }
            loadMoreModule.run {
                isEnableLoadMore = true
                // The page is advanced before the request, and the error observer undoes this if
                // the request fails.
                setOnLoadMoreListener {
                    currentPage++
                    mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, null, getRequestParams())
                }
            }
            layoutManager.adapter = this
        }
        // The first load runs at page 1 with no filter object; the tag list request fills mTagVOs,
        // which goodAtFields needs before it can show its popup.
        mSysViewModel.listByAssetManage(PAGE_SIZE,currentPage,loadingDialog = mLoadingDialog)
        mSysViewModel.lawyerOfficeTagList(loadingDialog = mLoadingDialog) // 标签查询
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    fun selectArea(v: View) {
        mBinding.mIvArea.setImageResource(R.mipmap.ic_arrow_up_green)
        val popupWindow = AreaPopupWindow(this, mBinding.mVShadow,mSelectedProvince,mSelectedCity)
        popupWindow.setOnDataBackListener(object :AreaPopupWindow.OnDataBackListener{
            override fun onDataBack(province: Province?, city: Province?) {
                // Both fields must be assigned before getRequestParams() runs, because it reads them to
                // build the request.
                mSelectedProvince = province
                mSelectedCity = city
                currentPage = 1
                val params = JsonObject()
                params.addProperty("provinceCode", province?.code)
                if (city?.code!=province?.code) params.addProperty("cityCode", city?.code)
                mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, mLoadingDialog,getRequestParams())
            }
        })
        popupWindow.setOnDismissListener {
            mBinding.mIvArea.setImageResource(R.mipmap.ic_arrow_down)
            popupWindow.setAlpha(0f)
        }
        popupWindow.showAsDropDown(mBinding.llScreening)
        mAreaPopupWindow = popupWindow
    }

    fun goodAtFields(v: View){
        mBinding.mIvGoodAt.setImageResource(R.mipmap.ic_arrow_up_green)
        // The popup works on a copy of the loaded tags, so the "全部" entry added below never
        // changes the ViewModel's list.
        mPopupWindow = mSysViewModel.mTagVOs.value?.toMutableList()?.let { list ->
            if (list.getOrNull(list.lastIndex)?.tagName != "全部"){
                list.add(
                    TagVO("", "全部", 0, true)
                )
            }
            val popupWindow = GoodAtPopupWindow(this, list, mBinding.mVShadow,mSelectedTag)
            popupWindow.setOnDataBackListener(object : GoodAtPopupWindow.OnDataBackListener{
                override fun onDataBack(selectedList: List<TagVO>) {
                    // Only the first selected tag is kept; an empty selection leaves the filter
                    // and list unchanged.
                    selectedList.getOrNull(0)?.let {
                        currentPage = 1
                        mSelectedTag = it
                        val params = JsonObject()
                        params.addProperty("tagId", it.id)
                        mSysViewModel.listByAssetManage(PAGE_SIZE, currentPage, mLoadingDialog,getRequestParams())
                    }
                }
            })
            popupWindow.setOnDismissListener {
                mBinding.mIvGoodAt.setImageResource(R.mipmap.ic_arrow_down)
                popupWindow.setAlpha(0f)
            }
            popupWindow.showAsDropDown(mBinding.llScreening)
            popupWindow
        }
        // If tags have not loaded, no popup is shown and mPopupWindow becomes null, so the arrow
        // is set back down at once.
        if (mPopupWindow == null) mBinding.mIvGoodAt.setImageResource(R.mipmap.ic_arrow_down)

    }

    companion object {

        const val PAGE_SIZE = 10

        /**
         * Starts the screen with no extras; all filters begin empty.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, OfficeListActivity::class.java))
        }
    }

}
