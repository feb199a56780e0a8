/*
 * Shows the disposal steps of one case in an expandable list, along with masked lawyer details and
 * buttons for flow history, assisted payback and urging the lawyer. The case id, matching number,
 * disposal status and debtor name arrive as fragment arguments and feed every request sent through
 * TaskViewModel. Results come back through LiveData observers that fill the adapter, restyle the
 * urge button or show toasts. The step list is reloaded when the edit screen returns RESULT_OK,
 * and when a FlowRefresh event with refresh set arrives on EventBus, which the fragment joins in
 * init and leaves in onDestroy.
 */
package com.pelbetro.assetsmanage.ui.task

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.databinding.FragmentTaskTaskBinding
import com.pelbetro.assetsmanage.event.FlowRefresh
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.task.adapter.TaskFragmentAdapter
import com.pelbetro.assetsmanage.ui.task.viewmodel.TaskViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseFragment() {

    companion object {
        /**
         * Packs the four arguments into a Bundle under the same keys that the lazy fields below
         * read back.
         */
        fun getInstance(id: String, disposalStatus: Int, matchingNumber :String?,debtorName:String?): TaskFragment {
            val fragment = TaskFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("disposalStatus", disposalStatus)
            bundle.putString("matchingNumber",matchingNumber)
            bundle.putString("debtorName",debtorName)
            fragment.arguments = bundle
            return fragment
        }

        const val REQUEST_CODE_EDIT = 0x90
    }

    private var deletePos: Int? = null
    private lateinit var mBinding: FragmentTaskTaskBinding

    private val mViewModel: TaskViewModel by lazy { createViewModel(TaskViewModel::class.java) }
    /**
     * Built on first use, with a disposal status of 0 when no arguments were set.
     */
    private val mAdapter: TaskFragmentAdapter by lazy { TaskFragmentAdapter(mData.toMutableList(), mDisposalStatus ?: 0) }
    private val mData = mutableListOf<DisposalStep>()
    private val mId: String? by lazy { arguments?.getString("id") }
    private val mMatchingNumber: String? by lazy { arguments?.getString("matchingNumber") }
    /**
     * Bundle.getInt yields 0 for an absent key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val mDisposalStatus: Int? by lazy { arguments?.getInt("disposalStatus") }
    private val mDebtorName :String? by lazy { arguments?.getString("debtorName") }
    /**
     * Position of the step last sent to the edit screen, or -1 before any; the step observer uses
     * it to re-expand that step after a reload.
     */
    private var openPosition = -1
    override fun init() {
        // A 30dp blank header pushes the first step down; if context is null the height falls back
        // to 30 raw pixels.
        val space = Space(context)
        space.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context?.dip2px(30f) ?: 30
        )
        mAdapter.addHeaderView(space)
        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                addChildClickViewIds(R.id.mDelete, R.id.mAdd)
                // Only the two view ids registered on the line above reach this listener.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.mDelete -> {
                            deletePos=position
                        }
                        R.id.mAdd -> {
                            val data = adapter.getItem(position)
                            if (data is DisposalStep) {
                                openPosition = position
                                // Hands the tapped step to the edit screen; onActivityResult
                                // reloads the steps when that screen returns RESULT_OK.
                                DisposalRecordAddActivity.intentToForResult(this@TaskFragment, data, REQUEST_CODE_EDIT)
                            }
                        }
                    }


                }

                setOnItemClickListener { adapter, view, position ->
                    val step = adapter.data[position] as DisposalStep
                    // Tapping a step toggles its expanded flag and redraws the whole list.
                    step.isExpanded = !step.isExpanded
                    adapter.notifyDataSetChanged()
                }
                setOnDeleteListener(object : TaskFragmentAdapter.OnDeleteListener {
                    // Sends a server delete only when the record has an id, then removes the
                    // record from the local list at once without waiting for the reply.
                    override fun onDeleteClicked(parentPos: Int, position: Int) {
                            mAdapter.data.apply {
                                // Steps are indexed at parentPos - 1, so a parentPos of 1
                                // addresses the first step.
                                this[parentPos - 1].recordList?.let { disposalRecordList ->
                                    disposalRecordList[position]?.let { record->
                                      record.id?.let {
                                          mViewModel.delDisposalRecord(it,mLoadingDialog)
                                      }
                                    }
                                }
                            }

                        mAdapter.data.apply {
                           val disposalRecordList = this[parentPos - 1].recordList
                            disposalRecordList?.removeAt(position)
                        }
                        mAdapter.notifyDataSetChanged()

                    }
                })
            }.let { adapter = it }
        }
        EventBus.getDefault().register(this)
        // Both the step request and the lawyer request need the case id, and both are skipped
        // without it.
        mId?.let {
            mViewModel.disposalStepInfo(it,mMatchingNumber, mLoadingDialog)
            mViewModel.disposalLawyerInfo(it,mMatchingNumber, mLoadingDialog)
        }
        // The payback button is shown only to a user whose authenticationStatus is 1.
        mBinding.mAgreementPayback.isVisible =
            (AppManager.instance.mUserInfo.value as? UserInfo)?.authenticationStatus == 1
    }

    override fun initListener() {
        mBinding.mFlowManage.setOnClickListener {
            TraceHistoryActivity.intentTo(mActivity, mId)
        }

        mBinding.mAgreementPayback.setOnClickListener {
            AssistPaybackActivity.intentTo(mActivity, mId,mMatchingNumber, mDisposalStatus)
        }

        mBinding.mUrgeMore.setOnClickListener {
            // The button text doubles as its state: once it shows the urged label, set by the
            // lawyer reply or the urge reply, a click only shows a toast and sends no request.
            if ((it as TextView).text == "已催更") {
                showToast("已为您催促律师尽快处置，请耐心等待...")
                return@setOnClickListener
            }
            mViewModel.addDisposalUrge(mId,mMatchingNumber,mDebtorName, mLoadingDialog)
        }

        mViewModel.mDisposalStep.observe(this) {
            it.apply {
                // The same list is also published on AppManager.
                AppManager.instance.mDisposalSteps = this as MutableList<DisposalStep>
                // the step with the latest disposal time is marked as the newest one
                val last = maxByOrNull { it.lastDisposalTime ?: "" }
                // lastDisposalTime values are compared as text, with null counted as empty. Every
                // step whose name equals the latest step's name is flagged, and an empty list
                // flags nothing.
                forEach {
                    it.newest = it.stepName == last?.stepName
                }
            }
            mData.addAll(it)
            // The step that was opened for editing is expanded again in the new list, so the user
            // returns to the same place.
            if (openPosition != -1) {
                // BRVAH 3 reports click positions without the header, so openPosition is a data index.
                it.getOrNull(openPosition)?.isExpanded = true
            }
            // Each response replaces the list instead of appending to it.
            mAdapter.setList(it)
        }

        mViewModel.mDisposalLawyerInfo.observe(this) { it ->
            mBinding.mOfficeName.text = "******事务所"
            // Keeps only the first character of the lawyer name, followed by two asterisks; an
            // empty name shows just the asterisks.
            mBinding.mLawyerName.text = "${it.lawyerName.firstOrNull() ?: ""}**"
            // The urge button appears only while the disposal status is 0.
            mBinding.mUrgeMore.isVisible = mDisposalStatus == 0
            // An urgeStatus of 0 keeps the button active; any other value switches it to the
            // greyed, already-urged style.
            if (it.urgeStatus == 0) {
                mBinding.mUrgeMore.setTextColor(color(R.color.white))
                mBinding.mUrgeMore.setBackgroundResource(R.drawable.bg_shape_main_color_radius_3dp)
            } else {
                mBinding.mUrgeMore.text = "已催更"
                mBinding.mUrgeMore.setTextColor(color(R.color.gray_91929C))
                mBinding.mUrgeMore.setBackgroundResource(R.drawable.bg_shape_e0e0e0_radius_3dp)
            }
        }

        mViewModel.mDeleteDisposalRecord.observe(this){
            msg->
            showToast(msg)
        }

        mViewModel.mAddDisposalUrge.observe(this) { msg ->
            showToast(msg)
            // A successful urge puts the button into the same greyed state as a non-zero
            // urgeStatus.
            mBinding.mUrgeMore.text = "已催更"
            mBinding.mUrgeMore.setTextColor(color(R.color.gray_91929C))
            mBinding.mUrgeMore.setBackgroundResource(R.drawable.bg_shape_e0e0e0_radius_3dp)
        }

        // One fixed error message is dropped silently, and every other error is shown as a toast.
        mViewModel.mError.observe(this) { errorMsg ->
            if (errorMsg == "匹配编号不可为空！") return@observe
            showToast(errorMsg)
        }
    }

    override fun getCustomContentView(): View {
        // mBinding is assigned only here, so every other use of it needs this to have run first; a
        // lateinit read before assignment throws.
        mBinding = FragmentTaskTaskBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the edit screen reloads the steps.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
            mViewModel.disposalStepInfo(mId!!  ,mMatchingNumber, mLoadingDialog)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check avoids calling unregister on an instance that never registered,
        // for example when init did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(item: FlowRefresh) {
        // Clears the shown steps at once so that stale data is not visible while the reload is
        // pending; an event with refresh false is ignored.
        if (item.refresh) {
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mId?.let {
                mViewModel.disposalStepInfo(it  , mMatchingNumber,mLoadingDialog)
            }
        }
    }
}
