/*
 * Lists an asset's earlier disposals as pager tabs. init asks historyDisposalMatchingNumber for
 * them with the asset id and the current matching number. The mHistoryDisposal observer builds all
 * tabs from the reply in one pass, each a TaskHistoryFragment in history mode for that entry's
 * matching number. With no asset id there is no request and therefore no tabs.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityTaskHistoryBinding
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 历史处置: one tab per earlier matching of the asset (historyDisposalMatchingNumber), each showing
 * that matching's disposal steps read-only in a TaskHistoryFragment.
 */
class TaskHistoryActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity, id: String?, matchingNumber: String?) {
            activity.startActivity(
                Intent(activity, TaskHistoryActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("matchingNumber", matchingNumber)
            )
        }
    }

    private lateinit var mBinding: ActivityTaskHistoryBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    private val mId: String? by lazy { intent.getStringExtra("id") }
    private val mMatchingNumber: String? by lazy { intent.getStringExtra("matchingNumber") }

    override fun getContentView(): View {
        mBinding = ActivityTaskHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mHistoryDisposal.observe(this) { list ->
            val id = mId ?: return@observe
            // Titles are numbered from 1 in reply order: three entries give 历史处置1, 历史处置2 and
            // 历史处置3.
            val titles = list.indices.map { "历史处置${it + 1}" }
            val fragments = list.map {
                // A missing status is passed as 1 and a missing matching number as an empty
                // string.
                TaskHistoryFragment.getInstance(id, it.disposalStatus ?: 1, it.matchingNumber ?: "", isHistory = true)
            }
            // Keeps every history page loaded; an empty reply still passes 1.
            mBinding.mVpDisplay.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, fragments, titles.toTypedArray())
            val commonNavigator = CommonNavigator(mContext)
            // Up to four titles share the width; with more, the strip scrolls.
            commonNavigator.isAdjustMode = fragments.size <= 4
            commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, titles, object :
                MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mBinding.mVpDisplay.currentItem = position
                }
            })
            mBinding.mMagicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
            // The empty pager is still set up before the toast, replacing any earlier adapter.
            if (list.isEmpty()) showToast("暂无历史处置")
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "历史处置"
        mId?.let { mViewModel.historyDisposalMatchingNumber(it, mMatchingNumber, mLoadingDialog) }
    }
}
