/*
 * Shows a bottom-anchored picker whose wheels follow options, which the format fills and callers
 * may change before show. onCreate stretches the window to the screen width, sets the title when
 * one is given and lets DateWheelHelper fill the wheels. Cancel only closes the dialog; confirm
 * builds a Calendar from the visible wheels plus options.date. No setCancelable call is made here,
 * so back and outside taps keep the Dialog defaults.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.CustomerFieldsDateTimeSelectDialogBinding
import java.util.Calendar

/**
 * Bottom date-and-time picker of DateTimeSelectView. type is the field's DateTimeSelectView type;
 * the wheels follow the format unless options.type is set (TIME sets hour and minute only). Confirm
 * closes it and passes the picked date to the listener.
 */
class DateTimeDialog(
    context: Context,
    val type: Int,
    format: String,
    private val title: String?
) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: CustomerFieldsDateTimeSelectDialogBinding
    private var mListener: ((Calendar) -> Unit)? = null

    /**
     * The wheels follow the format and cyclic stays false. For example, "HH:mm" shows only hour
     * and minute, so the year, month and day come from options.date, which is the creation time
     * unless changed.
     */
    val options = DatePickerOptions(format)

    fun setOnSelectedListener(listener: (Calendar) -> Unit): DateTimeDialog {
        mListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CustomerFieldsDateTimeSelectDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // The attributes are read after setContentView, and only the width changes: the sheet
        // spans the screen and keeps the layout's height.
        val attributes = window!!.attributes
        attributes.width = getScreenWidth(context)
        window?.attributes = attributes

        title?.let { mBinding.mTvTitle.text = it }
        val helper = DateWheelHelper(
            context, mBinding.year, mBinding.month, mBinding.day,
            mBinding.hour, mBinding.min, mBinding.second
        )
        helper.setup(options)
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
        mBinding.mBtnConfirm.setOnClickListener {
            val date = helper.getCalendar(options)
            // The picked Calendar is kept in options.date and the dialog closes before the
            // listener gets the same instance.
            options.date = date
            dismiss()
            mListener?.invoke(date)
        }
    }
}
