/*
 * Hosts the pages for one disposal in a ViewPager with a title strip, all built from tabs().
 * Subclasses override tabs() to pick a subset of the three fragment factories. Launchers fill the
 * shared extras through putExtras, and the lazy fields read them back on first use. For a disposal
 * in status 0 with a disposal id, a title-bar button opens TaskMoreDialog. The chosen type is kept
 * in mNewStatus and sent with updateDisposalStatus; it is applied locally and broadcast only in
 * the mUpdateDisposalStatus observer.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.databinding.ActivityTaskDetailBinding
import com.pelbetro.assetsmanage.event.DisposalEvent
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import com.pelbetro.assetsmanage.widget.TaskMoreDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

/**
 * 处置详情: tabs 概况 / 处置 / 和解 for one disposal (super user, contract uploaded). While the
 * disposal is in process (disposalStatus 0) the title's "更多" opens TaskMoreDialog to mark it
 * completed (1) or suspended (2); the change is posted as a DisposalEvent.
 * TaskDetailOverviewReconActivity and TaskDetailSuperUserActivity show other tab sets.
 */
open class TaskDetailActivity : BaseStatusActivity() {

    companion object {
        /**
         * isProcessing defaults to false and reaches only the overview page.
         */
        fun intentTo(
            activity: AppCompatActivity,
            id: String,
            disposalId: String,
            disposal: Disposal,
            isProcessing: Boolean = false
        ) {
            activity.startActivity(
                putExtras(Intent(activity, TaskDetailActivity::class.java), id, disposalId, disposal, isProcessing)
            )
        }

        /**
         * The extras every task-detail screen reads.
         */
        fun putExtras(intent: Intent, id: String, disposalId: String, disposal: Disposal, isProcessing: Boolean): Intent =
            intent.putExtra("id", id)
                .putExtra("disposalId", disposalId)
                .putExtra("disposal", disposal)
                .putExtra("isProcessing", isProcessing)
    }

    protected lateinit var mBinding: ActivityTaskDetailBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    /**
     * Missing string extras become empty strings; an empty mDisposalId hides the 更多 action.
     */
    protected val mId: String by lazy { intent.getStringExtra("id") ?: "" }
    protected val mDisposalId: String by lazy { intent.getStringExtra("disposalId") ?: "" }
    /**
     * Read without a null check, so every launcher has to include the disposal extra, as putExtras
     * does.
     */
    protected val mDisposal: Disposal by lazy { intent.getSerializableExtra("disposal") as Disposal }
    protected val mIsProcessing: Boolean by lazy { intent.getBooleanExtra("isProcessing", false) }

    /** The status chosen in TaskMoreDialog, posted once the server accepts it. */
    private var mNewStatus = 0

    override fun getContentView(): View {
        mBinding = ActivityTaskDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Each call makes a new fragment; init calls tabs() once.
     */
    protected fun overviewFragment(): Fragment = TaskOverviewFragment.getInstance(
        mId, mDisposal.disposalStatus, mDisposal.matchingNumber, mIsProcessing, mDisposal.commissionStatus
    )

    protected fun taskFragment(): Fragment = TaskFragment.getInstance(
        mId, mDisposal.disposalStatus, mDisposal.matchingNumber, mDisposal.debtorName
    )

    protected fun reconcileFragment(): Fragment = ReconcileFragment.getInstance(mId, mDisposal)

    /** Tab titles and their pages. */
    open fun tabs(): List<Pair<String, Fragment>> = listOf(
        "概况" to overviewFragment(),
        "处置" to taskFragment(),
        "和解" to reconcileFragment()
    )

    override fun initListener() {
        // Runs only after the server accepts the change. The local status, the DisposalEvent and
        // hiding 更多 all use mNewStatus, so other screens see the value chosen in the dialog.
        mViewModel.mUpdateDisposalStatus.observe(this) {
            showToast(it)
            mDisposal.disposalStatus = mNewStatus
            EventBus.getDefault().post(DisposalEvent(mDisposalId, mNewStatus))
            // Hiding the button blocks a second change, since the status is no longer 0.
            mBinding.mTitleBar.mRight.visibility = View.GONE
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = mDisposal.debtorName ?: "处置详情"
        val tabs = tabs()
        val titles = tabs.map { it.first }
        // Keeps every tab in memory; with three tabs the limit is 3.
        mBinding.mVpDisplay.offscreenPageLimit = tabs.size
        mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, tabs.map { it.second }, titles.toTypedArray())
        val commonNavigator = CommonNavigator(mContext)
        // Titles always share the full width; every tab set here has at most three entries.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, titles, object :
            MyTaskNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
            }
        })
        mBinding.mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)

        // 更多: complete or suspend the disposal, only while it is in process.
        if (mDisposal.disposalStatus == 0 && mDisposalId.isNotEmpty()) {
            mBinding.mTitleBar.mRight.addView(TextView(this).apply { text = "更多" })
            mBinding.mTitleBar.mRight.setOnClickListener {
                TaskMoreDialog(this).setOnConfirmListener(object : TaskMoreDialog.OnConfirmListener {
                    override fun onConfirmClicked(type: Int) {
                        // The type is stored before the request because the reply is only shown as
                        // a toast and does not carry the status.
                        mNewStatus = type
                        mViewModel.updateDisposalStatus(mId, mDisposalId, type, mLoadingDialog)
                    }
                }).show()
            }
        }
    }
}
