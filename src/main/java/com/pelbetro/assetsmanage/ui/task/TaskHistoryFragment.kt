/*
 * Shows the disposal steps loaded for one id and matching number as an expandable list, and lets
 * the user add or delete records inside a step. getInstance packs the arguments that the lazy
 * fields read back. init adds a header spacer, wires the adapter clicks and requests the data, and
 * the mDisposalStep observer pushes each result into the adapter. A successful return from the add
 * screen, or a FlowRefresh event with refresh set, runs the same request again. openPosition
 * carries the tapped step across that reload so it opens again.
 */
package com.pelbetro.assetsmanage.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.Record
import com.pelbetro.assetsmanage.databinding.FragmentTaskTaskBinding
import com.pelbetro.assetsmanage.event.FlowRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.task.adapter.TaskFragmentAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskHistoryFragment : BaseFragment() {

    private lateinit var mBinding: FragmentTaskTaskBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    /**
     * Built on first use in init, while mData is still empty; a missing disposalStatus argument
     * falls back to 0.
     */
    private val mAdapter by lazy { TaskFragmentAdapter(ArrayList(mData), mDisposalStatus ?: 0) }
    private val mData = ArrayList<DisposalStep>()
    private val mId by lazy { arguments?.getString("id") }
    private val mDisposalStatus by lazy { arguments?.getInt("disposalStatus") }
    private val mMatchingNumber by lazy { arguments?.getString("matchingNumber") }
    /**
     * Null when the fragment has no arguments; the checks below then behave as if it were false.
     */
    private val isHistory by lazy { arguments?.getBoolean("isHistory", false) }


    /**
     * Data index of the step whose add button was last tapped; -1 means none, so no step is forced
     * open on reload.
     */
    private var openPosition = -1

    companion object {
        /**
         * Stores each argument under the key its lazy field reads; isHistory defaults to false.
         */
        fun getInstance(
            id: String,
            disposalStatus: Int,
            matchingNumber: String,
            isHistory: Boolean = false
        ): TaskHistoryFragment {
            val fragment = TaskHistoryFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("disposalStatus", disposalStatus)
            bundle.putString("matchingNumber", matchingNumber)
            bundle.putBoolean("isHistory", isHistory)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Request code for the add screen; onActivityResult reloads only when this code comes back
         * with RESULT_OK.
         */
        const val REQUEST_CODE_EDIT = 144
    }

    override fun initListener() {
        mBinding.mFlowManage.setOnClickListener {
            //流向管理
            FlowManageActivity.intentTo(mActivity)
        }
        mBinding.mAgreementPayback.setOnClickListener {
            //协议回款
            AssistPaybackActivity.intentTo(mActivity, mId, mMatchingNumber, mDisposalStatus)
        }
        mViewModel.mDisposalStep.observe(this) {
            //缓存一份getDisposalSteps
            if (isHistory != true) AppManager.instance.mDisposalSteps = it as MutableList<DisposalStep>
            mData.addAll(it)
            if (openPosition != -1) {
                // Re-expands the step whose add button was tapped, so it stays open after the
                // reload that follows a successful edit.
                // BRVAH 3 reports click positions without the header, so openPosition is a data index.
                it.getOrNull(openPosition)?.isExpanded = true
            }
            mAdapter.setList(it)
        }
        mViewModel.mDeleteDisposalRecord.observe(this) {
            showToast(it)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTopInfo.visibility = View.GONE
        //设置间距
        val space = Space(context)
        // The height is 30dp converted to pixels, or a raw 30 pixels when there is no context.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context?.dip2px(30f) ?: 30
        )
        space.layoutParams = params
        // The spacer becomes the adapter's header, which is why the delete callback subtracts one
        // from parentPos.
        mAdapter.addHeaderView(space)
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                addChildClickViewIds(
                    R.id.mDelete,
                    R.id.mAdd
                )
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.mAdd -> {
                            // Only a DisposalStep item can be passed to the add screen.
                            if (adapter.getItem(position) is DisposalStep) {
                                openPosition = position
                                DisposalRecordAddActivity.intentToForResult(
                                    this@TaskHistoryFragment,
                                    adapter.getItem(position) as DisposalStep,
                                    REQUEST_CODE_EDIT
                                )
                            }
                        }
                        R.id.mDelete -> {
                            deletePos = position
                        }
                    }
                }
                // Flips the tapped step's expanded flag and redraws the whole list.
                setOnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as DisposalStep).isExpanded =
                        !(adapter.data[position] as DisposalStep).isExpanded
                    adapter.notifyDataSetChanged()
                }
                setOnDeleteListener(object : TaskFragmentAdapter.OnDeleteListener {
                    override fun onDeleteClicked(parentPos: Int, position: Int) {
                        // parentPos counts the header, so parentPos 1 means data[0]. The server
                        // delete is requested first, and the record is then removed locally
                        // without waiting for its result.
                        mAdapter.data[parentPos - 1].recordList?.get(position)?.id?.let {
                            mViewModel.delDisposalRecord(it, mLoadingDialog)
                        }
                        (mAdapter.data[parentPos - 1].recordList as MutableList<Record>?)?.removeAt(
                            position
                        )
                        mAdapter.notifyDataSetChanged()
                    }

                })
            }
            adapter = mAdapter
        }
        EventBus.getDefault().register(this)
        mId?.let {
            mViewModel.historyDisposalStepInfo(it, mMatchingNumber ?: "", mLoadingDialog)
        }

        //未处置才能操作流向管理
        mBinding.mFlowManage.visibility = if (mDisposalStatus == 0) View.VISIBLE else View.GONE

        //如果是处置历史就隐藏bottom
        if (isHistory == true) {
            // A history view has no bottom actions, so the bottom bar is hidden.
            mBinding.mBottom.visibility = View.GONE
        }
    }


    override fun getCustomContentView(): View {
        // mBinding is assigned only here, so init and initListener must run after this.
        mBinding = FragmentTaskTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private var deletePos: Int? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
            // Reloads the steps so the record just added appears.
            mViewModel.historyDisposalStepInfo(mId!!, mMatchingNumber ?: "", mLoadingDialog)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registration happened, since registering takes place in init.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so the adapter can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(item: FlowRefresh) {
        if (item.refresh) {
            // Clearing first leaves the list empty until the observer delivers the reloaded steps.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let {
                mViewModel.historyDisposalStepInfo(it, mMatchingNumber ?: "", mLoadingDialog)
            }
        }
    }

}
