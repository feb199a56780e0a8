/*
 * Shows a centered consent dialog that can't be canceled. Its message links to two agreement
 * pages, and its two buttons report CANCEL or CONFIRM to the caller's listener. onCreate builds
 * the layout, sizes the window, colors two ranges of the message and attaches a clickable span to
 * each. What to do with the answer is left to the caller.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogPrivacyBinding
import com.pelbetro.assetsmanage.ui.X5WebActivity

class PrivacyDialog(private val context: AppCompatActivity,listener: OnClickListener ) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogPrivacyBinding

    private val mListener = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.dialog)
        val params = window!!.attributes
        // The width leaves a margin of dip2px(context, 80F) in total. On a 1080-pixel screen where
        // that comes to 240 px, the dialog is 840 px wide.
        params.width = getScreenWidth(context) - dip2px(context, 80F)
        window?.attributes = params
        // Back and outside touches can't close it, so only the two buttons end the dialog.
        setCancelable(false)

        val content = "你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"
        val span = SpannableStringBuilder(content)
        // The range 4 to 10 covers the first bracketed title, brackets included, and 11 to 17
        // covers the second. These offsets must be changed whenever content changes.
        span.setSpan(ForegroundColorSpan(context.color(R.color.green_005458_6873B6)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(PrivacyClick(context),4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(context.color(R.color.green_005458_6873B6)), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(UerServiceClick(context), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.mContent.text = span
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        mBinding.mContent.movementMethod = LinkMovementMethod.getInstance()

        mBinding.mCancel.setOnClickListener {
            // Both buttons call the listener before dismiss, so the listener still sees the dialog
            // showing.
            mListener.onClick(this, Type.CANCEL)
            dismiss()
        }
        mBinding.mConfirm.setOnClickListener {
            mListener.onClick(this, Type.CONFIRM)
            dismiss()
        }
    }

    /**
     * Attached to the first range; opens the user-agreement page in X5WebActivity.
     */
    private class PrivacyClick constructor(var context: AppCompatActivity) : ClickableSpan() {
        /**
         * Not calling super skips the link color, so the text color comes only from the
         * ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            X5WebActivity.intentTo(context,"示例平台用户协议","https://www.sample-site.example/terms/user-agreement.html")
        }
    }

    /**
     * Attached to the second range; opens the privacy-policy page in X5WebActivity.
     */
    private class UerServiceClick constructor(var context: AppCompatActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            X5WebActivity.intentTo(context,"示例平台隐私政策","https://www.sample-site.example/terms/privacy-policy.html")
        }
    }




    interface OnClickListener{
        fun onClick(dialog: PrivacyDialog, type: Type)
    }

    enum class Type{
        CANCEL,CONFIRM
    }


}
