/*
 * Builds a bottom-anchored date dialog. Its options start from the format's field flags, but the
 * hour, minute and second flags are always forced off, so at most the year, month and day wheels
 * show. onCreate sizes the window to the screen width, gives the six wheels to DateWheelHelper and
 * fills them from options. Set options and the listener before the first show, because onCreate
 * reads options when it builds the wheels.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogDateBinding
import java.util.Calendar

/**
 * Bottom date picker (year, month and day of the format; no time wheels). cancelable lets back and
 * an outside tap close it. Confirm closes it and passes the picked date to the listener. Change
 * options before show().
 */
class CustomDateDialog @JvmOverloads constructor(
    context: Context,
    cancelable: Boolean,
    format: String,
    private val title: String? = null
) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogDateBinding
    private var mListener: ((Calendar) -> Unit)? = null

    val options = DatePickerOptions(format).apply {
        // Keeps the format's first three flags and clears the time ones. For example, "yyyy-MM-dd
        // HH:mm" gives true,true,true,true,true,false, which becomes
        // true,true,true,false,false,false. getCalendar then keeps the time of options.date.
        type = booleanArrayOf(type[0], type[1], type[2], false, false, false)
    }

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun setOnSelectedListener(listener: (Calendar) -> Unit): CustomDateDialog {
        mListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogDateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        attributes.width = getScreenWidth(context)
        window?.attributes = attributes

        // A null title leaves the layout's own title text.
        title?.let { mBinding.mTvTitle.text = it }
        val helper = DateWheelHelper(
            context, mBinding.year, mBinding.month, mBinding.day,
            mBinding.hour, mBinding.min, mBinding.second
        )
        helper.setup(options)
        mBinding.mBtnConfirm.setOnClickListener {
            val date = helper.getCalendar(options)
            // The pick is written into options.date before the listener runs, so options holds the
            // last confirmed date.
            options.date = date
            dismiss()
            mListener?.invoke(date)
        }
    }
}
