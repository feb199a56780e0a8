/*
 * Edits the disposal step list locally and submits it in one request. mSteps starts as copies of
 * the AppManager cache and is the same list FlowManageAdapter shows, so drag moves, removals,
 * renames and picked times all land in it. Removed steps that have an id collect in mDeleteIds.
 * save turns mSteps into SubmitDisposalStep rows. Only the mUpdateDisposalStep reply posts
 * FlowRefresh and closes the screen; an error leaves everything on screen for another try.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.SubmitDisposalStep
import com.pelbetro.assetsmanage.databinding.ActivityFlowManageBinding
import com.pelbetro.assetsmanage.event.FlowRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.task.adapter.FlowManageAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import com.pelbetro.assetsmanage.widget.DateSelectDialog
import com.pelbetro.assetsmanage.widget.EditTextDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 流向管理: the current disposal steps (AppManager.mDisposalSteps, cached by the task page). Drag to
 * reorder, rename (编辑), set a planned time or delete a step that has no time yet. 保存 sends
 * everything in one disposalStepManage request and posts FlowRefresh so the task pages reload.
 */
class FlowManageActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FlowManageActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityFlowManageBinding
    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    /** Copies, so nothing changes in the cached steps until the server accepts the save. */
    private val mSteps: MutableList<DisposalStep> =
        AppManager.instance.mDisposalSteps.map { it.copy() }.toMutableList()
    /**
     * The adapter works on mSteps itself, which is why save can read the on-screen order from
     * mSteps.
     */
    private val mAdapter by lazy { FlowManageAdapter(mSteps) }
    /**
     * Holds steps that exist on the server and were removed here; steps without an id are dropped
     * from the list and never reported.
     */
    private val mDeleteIds = mutableListOf<String>()

    override fun getContentView(): View {
        mBinding = ActivityFlowManageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Posting FlowRefresh only after the server reply keeps the task pages from reloading data
        // before the change is stored; finish then returns to them.
        mViewModel.mUpdateDisposalStep.observe(this) {
            showToast(it)
            EventBus.getDefault().post(FlowRefresh(true))
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        mBinding.mSave.setOnClickListener { save() }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "流向管理"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            // Dragging reorders mSteps in place, and the new order is read only at save time.
            draggableModule.isDragEnabled = true
            setOnItemChildClickListener { _, view, position ->
                val step = mSteps[position]
                when (view.id) {
                    R.id.mDelete -> {
                        // The id is recorded before removeAt so the deletion is still sent after
                        // the row is gone.
                        step.id?.let { mDeleteIds.add(it) }
                        removeAt(position)
                    }
                    R.id.mEdit -> rename(step, position)
                    R.id.mTime -> pickTime(step, position)
                }
            }
        }
    }

    private fun rename(step: DisposalStep, position: Int) {
        val dialog = EditTextDialog(this)
        dialog.init(
            title = "编辑流程名称",
            content = step.stepName,
            hint = "请输入流程名称",
            maxLength = 20,
            leftClick = View.OnClickListener { dialog.dismiss() },
            rightClick = View.OnClickListener {
                val name = dialog.content
                // A blank name keeps the dialog open with a toast; otherwise only the copy held in
                // mSteps is renamed.
                if (name.isBlank()) {
                    showToast("请输入流程名称")
                    return@OnClickListener
                }
                step.stepName = name
                mAdapter.notifyItemChanged(position)
                dialog.dismiss()
            }
        ).show()
    }

    private fun pickTime(step: DisposalStep, position: Int) {
        DateSelectDialog(this, true, "yyyy-MM-dd", false).setOnSelectedListener {
            // The dialog picks a day, but stepTime is stored in the full "yyyy-MM-dd HH:mm:ss"
            // form, the same form SubTaskDetailActivity parses when it shows the planned date.
            step.stepTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(it.time)
            mAdapter.notifyItemChanged(position)
        }.show()
    }

    private fun save() {
        // stepSort follows the order on screen, starting at 1.
        val steps = mSteps.mapIndexed { index, step ->
            SubmitDisposalStep(step.id, step.assetId, index + 1, step.stepTime, step.stepName)
        }
        // Example: after the third of three steps is dragged to the top, it is sent with stepSort
        // 1 and the other two with 2 and 3. mDeleteIds goes in the same request, so edits and
        // deletions arrive together.
        mViewModel.disposalStepManage(steps, mDeleteIds, mLoadingDialog)
    }
}
