/*
 * Bottom sheet with two check boxes that act as a pick-one choice, returning 1 for mCheckBox or 2
 * for mCheckBox1 to an OnConfirmListener. The shared change listener keeps the boxes exclusive and
 * tracks the choice in mType, where 0 means nothing is chosen. Confirm refuses to proceed while
 * mType is 0 and shows a toast instead.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.CompoundButton
import com.alnonor.frame.extend.getScreenWidth
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogTaskMoreBinding

class TaskMoreDialog(
    context: Context
) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogTaskMoreBinding
    private var mOnConfirmListener: OnConfirmListener? = null
    /**
     * Chosen operation type: 0 for none, 1 for the first box, 2 for the second box.
     */
    private var mType = 0

    interface OnConfirmListener {
        fun onConfirmClicked(type: Int)
    }

    private val mListener = CompoundButton.OnCheckedChangeListener { view, b ->
        if (!b) {
            mType = 0
            return@OnCheckedChangeListener
        }
        // Unchecking the other box resets mType through this listener, so the type is set afterwards
        when (view.id) {
            R.id.mCheckBox -> {
                mBinding.mCheckBox1.isChecked = !b
                mType = 1
            }
            R.id.mCheckBox1 -> {
                mBinding.mCheckBox.isChecked = !b
                mType = 2
            }
            else -> {}
        }
    }


    fun setOnConfirmListener(listener: OnConfirmListener): TaskMoreDialog {
        mOnConfirmListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogTaskMoreBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        attributes.width = getScreenWidth(context)
        window?.attributes = attributes
        mBinding.mCheckBox.setOnCheckedChangeListener(mListener)
        mBinding.mCheckBox1.setOnCheckedChangeListener(mListener)
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
        mBinding.mBtnConfirm.setOnClickListener {
            // With no box checked, the toast is shown and the dialog stays open.
            if (mType == 0) {
                showToast(context, "请选择操作类型")
                return@setOnClickListener
            }
            // The listener runs before dismiss, while the dialog is still showing.
            mOnConfirmListener?.onConfirmClicked(mType)
            dismiss()
        }
    }
}
