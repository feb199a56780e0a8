/*
 * Shows one step's heading, dates and disposal records, filling the views twice. It first uses the
 * step from the intent, then fills them again when findTaskDetail's reply reaches the mTaskDetail
 * observer. Both paths go through setStep, which replaces the whole record list. The add button
 * starts DisposalRecordAddActivity for a result, and a RESULT_OK under REQUEST_CODE_ADD triggers
 * the same reload by step id. A step without an id is shown as passed in and never reloaded.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.Record
import com.pelbetro.assetsmanage.databinding.ActivitySubTaskDetailBinding
import com.pelbetro.assetsmanage.ui.task.adapter.SubTaskDetailAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import com.pelbetro.assetsmanage.utils.DateTimeUtil

/**
 * 任务详情: one child step and its disposal records. The step passed in is shown at once and then
 * reloaded by id (findTaskDetail); mAdd opens DisposalRecordAddActivity for this step and a
 * RESULT_OK reloads it.
 */
class SubTaskDetailActivity : BaseStatusActivity() {

    companion object {
        /**
         * Request code matched in onActivityResult; any other result is ignored.
         */
        const val REQUEST_CODE_ADD = 0x91

        fun intentTo(activity: AppCompatActivity, step: DisposalStep) {
            activity.startActivity(Intent(activity, SubTaskDetailActivity::class.java).putExtra("step", step))
        }
    }

    private lateinit var mBinding: ActivitySubTaskDetailBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    /**
     * The intent's step stays the one passed to DisposalRecordAddActivity; reloaded details only
     * refresh the views.
     */
    private val mStep: DisposalStep by lazy { intent.getSerializableExtra("step") as DisposalStep }
    private val mRecords = mutableListOf<Record>()
    private val mAdapter by lazy { SubTaskDetailAdapter(mRecords, 0) }

    override fun getContentView(): View {
        mBinding = ActivitySubTaskDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mTaskDetail.observe(this) { setStep(it) }
        mViewModel.mError.observe(this) { showToast(it) }
        mBinding.mAdd.setOnClickListener {
            DisposalRecordAddActivity.intentToForResult(this, mStep, REQUEST_CODE_ADD)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "任务详情"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            setEmptyView(mContext.layout(R.layout.layout_empty))
        }
        setStep(mStep)
        mStep.id?.let { mViewModel.findTaskDetail(it, mLoadingDialog) }
    }

    private fun setStep(step: DisposalStep) {
        mBinding.mTaskTitle.text = step.stepName
        // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown as year, month and day in Chinese
        // form; a null date leaves the line blank.
        mBinding.mTaskName.text = step.lastDisposalTime?.let {
            "最后处置时间：${DateTimeUtil.changeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")}"
        } ?: ""
        mBinding.mTime.text = step.stepTime?.let {
            "计划于${DateTimeUtil.changeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")}完成"
        } ?: ""
        // A null recordList clears the list so the empty layout shows.
        mAdapter.setList(step.recordList ?: mutableListOf())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed save in the add screen reloads; a cancelled one keeps the current
        // records.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD) {
            mStep.id?.let { mViewModel.findTaskDetail(it, mLoadingDialog) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
