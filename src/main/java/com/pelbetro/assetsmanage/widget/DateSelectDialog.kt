package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogDateSelectBinding
import java.util.Calendar

/**
 * Bottom date picker with cancel and confirm; the format decides which wheels show (e.g.
 * "yyyy-MM-dd" shows year, month and day). cancelable lets back and an outside tap close it,
 * isCyclic makes the wheels loop. Confirm closes it and passes the picked date to the listener.
 */
class DateSelectDialog(
    context: Context,
    cancelable: Boolean,
    format: String,
    isCyclic: Boolean
) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogDateSelectBinding
    private var mListener: ((Calendar) -> Unit)? = null

    val options = DatePickerOptions(format).apply { cyclic = isCyclic }

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun setOnSelectedListener(listener: (Calendar) -> Unit): DateSelectDialog {
        mListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogDateSelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        attributes.width = getScreenWidth(context)
        window?.attributes = attributes

        val helper = DateWheelHelper(
            context, mBinding.year, mBinding.month, mBinding.day,
            mBinding.hour, mBinding.min, mBinding.second
        )
        helper.setup(options)
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
        mBinding.mBtnConfirm.setOnClickListener {
            val date = helper.getCalendar(options)
            options.date = date
            dismiss()
            mListener?.invoke(date)
        }
    }
}
