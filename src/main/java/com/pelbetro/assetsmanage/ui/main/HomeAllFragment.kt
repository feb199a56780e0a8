/*
 * Shows the first page of five disposal assets in a list and, on each tap, opens one of several
 * detail screens. DisposalViewModel performs the load; the observer fills the adapter and copies
 * the same list into AppManager.mAllDisposal. Two EventBus subscriptions keep the list current: a
 * commission event marks one row in place, and a refresh event repeats the first-page request. The
 * subscriptions are registered at the end of init and removed in onDestroy.
 */
package com.pelbetro.assetsmanage.ui.main

import android.view.View
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.FragmentHomeAllBinding
import com.pelbetro.assetsmanage.event.CommissionEvent
import com.pelbetro.assetsmanage.event.HomeRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.main.viewmodel.DisposalViewModel
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailOverviewReconActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailSuperUserActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAllFragment : BaseHomeFragment() {
    private lateinit var mBinding: FragmentHomeAllBinding
    private val mViewModel: DisposalViewModel by lazy { createViewModel(DisposalViewModel::class.java) }
    /**
     * Empty starting list for the adapter; the first result replaces it through setNewInstance.
     */
    private val mDisposalListData:MutableList<Disposal> = mutableListOf()
    private val mAdapter: HomeRecyclerViewAdapter by lazy {
        HomeRecyclerViewAdapter(
            mDisposalListData
        )
    }


    companion object {
        const val PAGE_SIZE = 5
        fun getInstance(): HomeAllFragment = HomeAllFragment()
    }

    override fun initListener() {
        mViewModel.mAllDisposalList.observe(this) {
            // toMutableList gives the adapter its own list, but the Disposal objects are the ones
            // also published to mAllDisposal, so changes made to a row's fields show up in both.
            mAdapter.setNewInstance(it.toMutableList())
            AppManager.getInstance().mAllDisposal.value = it
        }
    }

    override fun init() {
        val layoutManager = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(R.layout.layout_empty_200dp))
        // The when has only an else branch, so every click on a row goes through the routing
        // below.
        mAdapter.setOnItemClickListener { _, view, position ->
            var superAdmin = false
            when(view.id) {
                else -> {
                    val item = mAdapter.getItem(position)
                    // Routing example: disposalStatus 2, contractUpload 1 and superUser 0 lead to
                    // TaskDetailOverviewReconActivity; disposalStatus -1 with commissionStatus 0
                    // always opens AssetDetailActivity, whatever the user.
                    if (item.disposalStatus == -1) {
                        if (item.commissionStatus == 0) {
                            AssetDetailActivity.intentTo(mActivity, item.id, item.disposalStatus)
                        } else {
                            // Only a user whose superUser is exactly 1 counts as a super user; a
                            // null user or field leaves superAdmin false.
                            if (AppManager.getInstance().mUserInfo.value?.superUser != null && AppManager.getInstance().mUserInfo.value?.superUser == 1) {
                                superAdmin = true
                            }
                            if (superAdmin) {
                                TaskDetailSuperUserActivity.intentTo(mActivity, item.id, item.disposalId ?: "", item, true)
                            } else {
                                AssetDetailActivity.intentTo(
                                    mActivity,
                                    item.id,
                                    item.disposalStatus
                                )
                            }
                        }
                    } else {
                        // Rows not at disposalStatus -1 are split by whether contractUpload is 1;
                        // the other branch uses the same screens as the committed -1 case.
                        if (item.contractUpload == 1) {
                            if (AppManager.getInstance().mUserInfo.value?.superUser != null && AppManager.getInstance().mUserInfo.value?.superUser == 1) {
                                superAdmin = true
                            }
                            if (superAdmin) {
                                TaskDetailActivity.intentTo(mActivity, item.id, item.disposalId ?: "", item, true)
                            } else {
                                TaskDetailOverviewReconActivity.intentTo(mActivity, item.id, item.disposalId ?: "", item, true)
                            }
                        } else {
                            if (AppManager.getInstance().mUserInfo.value?.superUser != null && AppManager.getInstance().mUserInfo.value?.superUser == 1) {
                                superAdmin = true
                            }
                            if (superAdmin) {
                                TaskDetailSuperUserActivity.intentTo(mActivity, item.id, item.disposalId ?: "", item, true)
                            } else {
                                AssetDetailActivity.intentTo(
                                    mActivity,
                                    item.id,
                                    item.disposalStatus
                                )
                            }
                        }
                    }
                }
            }
        }
        layoutManager.adapter = mAdapter

        // The first page of PAGE_SIZE rows; HomeRefresh sends the same request, so the list never
        // pages beyond five items here.
        val json = JsonObject().apply {
            addProperty("pageSize", PAGE_SIZE)
            addProperty("pageNo", 1)
        }
        mViewModel.allAssetsByAssetManage(json, null)
        // Registration comes after the first request, so an event from then on can touch rows
        // already displayed or reload them.
        EventBus.getDefault().register(this)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentHomeAllBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Reports how many rows the adapter holds right now, which is zero before the first result
     * arrives.
     */
    override fun getDataSize(): Int {
        return mAdapter.data.size
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: CommissionEvent) {
        // Only the first row with a matching id is updated; if no row matches, the event does
        // nothing.
        val find = mAdapter.data.firstOrNull { it.id == event.id }
        if (find != null) {
            // Setting commissionStatus to 1 changes later taps on a -1 row from the plain asset
            // screen to the super-user check.
            find.commissionStatus = 1
            val indexOf = mAdapter.data.indexOf(find)
            // Redraws just that one row instead of rebinding the whole list.
            mAdapter.notifyItemChanged(indexOf)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HomeRefresh) {
        // A HomeRefresh whose refresh flag is false is ignored.
        if (event.refresh) {
            val json = JsonObject().apply {
                addProperty("pageSize", PAGE_SIZE)
                addProperty("pageNo", 1)
            }
            mViewModel.allAssetsByAssetManage(json, null)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check skips unregister for an instance that was destroyed before init registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
