/*
 * Screen for creating an assist payback request. The user picks a disposal step from a
 * three-column grid, enters an amount and an optional remark, and submits through TaskViewModel.
 * init fills the step list from AppManager before the adapter is attached. submit sends the
 * request and also builds an AssistPayback locally. When mAssistPaybackAdd emits, that object is
 * returned as the activity result and the screen closes; messages from mError are only toasted.
 */
package com.pelbetro.assetsmanage.ui.task

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.util.DateUtil
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.AssistPayback
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.databinding.ActivityAssistPaybackAddBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.task.adapter.AssistPaybackAddAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import java.util.regex.Pattern

class AssistPaybackAddActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityAssistPaybackAddBinding

    private val mViewModel by lazy { createViewModel(TaskViewModel::class.java) }

    private val mProcesses = mutableListOf<DisposalStep>()
    private val mAdapter by lazy { AssistPaybackAddAdapter(mProcesses) }

    private lateinit var assistPayback: AssistPayback

    companion object {
        /**
         * Started for a result, so the caller receives the created AssistPayback under the
         * "assistPayback" extra with RESULT_OK.
         */
        fun intentTo(activity: AppCompatActivity, requestCode: Int) =
            activity.startActivityForResult(
                Intent(
                    activity,
                    AssistPaybackAddActivity::class.java
                ), requestCode
            )
    }

    override fun getContentView(): View {
        mBinding = ActivityAssistPaybackAddBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Amount: up to ten integer digits (no leading zero) and at most two decimals
        mBinding.mAmount.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // An empty source is a deletion, and returning the empty replacement lets it go
                // through unchecked.
                if (source.isNullOrEmpty()) return ""
                // Rebuilds the text as it would read after the edit (the part before dstart, the
                // inserted source, then the part after dend), so the pattern checks the whole
                // value. For example, "12.3" plus "4" gives "12.34", which is accepted, but a
                // further "5" gives "12.345", which is rejected.
                val temp = "${dest?.subSequence(0, dstart)}$source${dest?.subSequence(dend, dest.length)}"
                // Returning "" drops the insertion. "0" and "0." pass, while "01" and a leading
                // "." fail.
                return if(!Pattern.matches("^(([1-9]{1}\\d{0,9})|(0{1}))(\\.\\d{0,2})?\$", temp)) "" else source
            }
        })
        // The counter shows the length against 200; this listener does not cut the text.
        mBinding.mRemark.addTextChangedListener(afterTextChanged = {
            mBinding.mTextCount.text = "${it?.length ?: 0}/200"
        })
        mViewModel.mAssistPaybackAdd.observe(this) {
            showToast(it)
            setResult(Activity.RESULT_OK, Intent().apply {
                // assistPayback is assigned in submit, so this relies on submit having run before
                // the view model emits; otherwise the lateinit access throws.
                putExtra("assistPayback", assistPayback)
            })
            mAdapter.deselectAll()
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.titleBar.mTitle.text = "新建协助催款"
        // Fills mProcesses before the lazy adapter is first touched on the next line, so the grid
        // starts with all steps.
        mProcesses.addAll(AppManager.instance.mDisposalSteps)
        mAdapter.run {
            mBinding.mRecyclerView.initGridLayoutManager(3).adapter = this
            setOnItemClickListener { _, _, i ->
                select(i)
            }
        }
    }

    fun submit(v: View) {
        val step = mAdapter.getSelectedItem()
        if (step != null) {
            val amount = mBinding.mAmount.getContent()
            if (amount.isBlank()) {
                showToast("请输入催款金额")
                return
            }
            // The selected step must carry both assetId and id; a null here throws before any
            // request is sent.
            val assetId = step.assetId!!
            val stepId = step.id!!

            mViewModel.initiateAssist(
                assetId = assetId,
                disposalId = stepId,
                assistMoney = amount,
                remark = mBinding.mRemark.getContent(),
                loadingDialog = mLoadingDialog
            )
            // Built right after the request is sent, from the same inputs. Fields not known
            // locally are empty strings, and the object is only handed back once the success
            // LiveData fires.
            assistPayback = AssistPayback(
                stepName = step.stepName!!,
                stepId = step.id,
                createTime = DateUtil.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                assetId = step.assetId,
                amount = amount,
                address = "",
                approveStatus = "",
                approvePerson = "",
                content = mBinding.mRemark.getContent(),
                approveCode = "",
                createPerson = "",
                createPersonId = "",
                // The list rows read these names.
                assistMoney = amount,
                remark = mBinding.mRemark.getContent(),
                disposalName = step.stepName
            )
        }
        // Reached only when nothing is selected, since a blank amount returns earlier.
        if (step == null) {
            showToast("请选择流程")
        }
    }
}
