package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogTextViewBinding

/**
 * Centred message dialog with a title, a message and up to three buttons (left, center, right).
 * init() can be called before or after show(); it returns this for chaining.
 *
 * Several names address the same part, so each screen can use its own wording:
 * - message: content / text (msgVisibility hides it);
 * - left button: leftText / left / cancel / cancelText / btnTxtA, clicked with leftClick / clickLeft /
 *   cancelListener / btnClickCancel / negativeClick / btnClickA / onCancel;
 * - right button: rightText / right / sure / sureText, clicked with rightClick / clickRight /
 *   sureListener / btnClickEnsure / positiveClick / onRightClick / onSure (btnBVisibility hides it);
 * - center button: centerText, clicked with onCenterClick.
 * A button is shown only when a text or a click for it is given; with none at all, a single right
 * "确定" button is shown. Every button dismisses the dialog, then runs its click.
 * Colours (sureTxtColor, centerTextColor, textBgColor, leftTextColor, rightTextColor) are colour
 * values; backgrounds (sureBackgroundRes, negativeTextBackground, cancelBg, btnStyle) are drawable
 * resource ids; dialogRadius is in dp; contentTextAlignment is a Gravity value.
 */
class TextViewDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val mBinding: DialogTextViewBinding = DialogTextViewBinding.inflate(layoutInflater)

    private var mLeftAction: ((View) -> Unit)? = null
    private var mCenterAction: ((View) -> Unit)? = null
    private var mRightAction: ((View) -> Unit)? = null

    init {
        setContentView(mBinding.root)
        applyBackground(null, null)
        mBinding.mBtnLeft.setOnClickListener { view ->
            dismiss()
            mLeftAction?.invoke(view)
        }
        mBinding.mBtnCenter.setOnClickListener { view ->
            dismiss()
            mCenterAction?.invoke(view)
        }
        mBinding.mBtnRight.setOnClickListener { view ->
            dismiss()
            mRightAction?.invoke(view)
        }
        mBinding.mBtnLeft.visibility = View.GONE
        mBinding.mBtnCenter.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // 40dp of margin on each side.
        params.width = getScreenWidth(context) - dip2px(context, 80F)
        window?.attributes = params
    }

    fun init(
        title: String? = null,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        leftClick: (() -> Unit)? = null,
        text: String? = null,
        msgVisibility: Int = View.VISIBLE,
        left: String? = null,
        cancel: String? = null,
        cancelText: String? = null,
        btnTxtA: String? = null,
        right: String? = null,
        sure: String? = null,
        sureText: String? = null,
        centerText: String? = null,
        centerTextColor: Int? = null,
        sureTxtColor: Int? = null,
        sureBackgroundRes: Int? = null,
        negativeTextBackground: Int? = null,
        cancelBg: Int? = null,
        textBgColor: Int? = null,
        dialogRadius: Int? = null,
        contentTextAlignment: Int? = null,
        btnBVisibility: Int = View.VISIBLE,
        clickLeft: (() -> Unit)? = null,
        cancelListener: (() -> Unit)? = null,
        btnClickCancel: (() -> Unit)? = null,
        negativeClick: (() -> Unit)? = null,
        btnClickA: (() -> Unit)? = null,
        onCancel: View.OnClickListener? = null,
        onCenterClick: (() -> Unit)? = null,
        clickRight: (() -> Unit)? = null,
        sureListener: (() -> Unit)? = null,
        btnClickEnsure: (() -> Unit)? = null,
        positiveClick: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null,
        onSure: View.OnClickListener? = null,
        rightClick: (() -> Unit)? = null
    ): TextViewDialog {
        // Title
        mBinding.mTvTitle.text = title
        mBinding.mTvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Message
        mBinding.mTvContent.text = content ?: text
        mBinding.mTvContent.visibility = msgVisibility
        contentTextAlignment?.let { mBinding.mTvContent.gravity = it }

        // Left button
        val leftLabel = leftText ?: left ?: cancel ?: cancelText ?: btnTxtA
        val leftLambda = leftClick ?: clickLeft ?: cancelListener ?: btnClickCancel ?: negativeClick ?: btnClickA
        mLeftAction = when {
            leftLambda != null -> { _ -> leftLambda() }
            onCancel != null -> { v -> onCancel.onClick(v) }
            else -> null
        }
        val showLeft = leftLabel != null || mLeftAction != null
        mBinding.mBtnLeft.text = leftLabel ?: "取消"
        mBinding.mBtnLeft.visibility = if (showLeft) View.VISIBLE else View.GONE
        (negativeTextBackground ?: cancelBg)?.let { mBinding.mBtnLeft.setBackgroundResource(it) }

        // Center button
        mCenterAction = onCenterClick?.let { action -> { _ -> action() } }
        val showCenter = centerText != null || mCenterAction != null
        mBinding.mBtnCenter.text = centerText ?: "确定"
        mBinding.mBtnCenter.visibility = if (showCenter) View.VISIBLE else View.GONE
        centerTextColor?.let { mBinding.mBtnCenter.setTextColor(it) }

        // Right button
        val rightLabel = rightText ?: right ?: sure ?: sureText
        val rightLambda = rightClick ?: clickRight ?: sureListener ?: btnClickEnsure ?: positiveClick ?: onRightClick
        mRightAction = when {
            rightLambda != null -> { _ -> rightLambda() }
            onSure != null -> { v -> onSure.onClick(v) }
            else -> null
        }
        val showRight = rightLabel != null || mRightAction != null || (!showLeft && !showCenter)
        mBinding.mBtnRight.text = rightLabel ?: "确定"
        mBinding.mBtnRight.visibility =
            if (showRight && btnBVisibility == View.VISIBLE) View.VISIBLE else View.GONE
        sureTxtColor?.let { mBinding.mBtnRight.setTextColor(it) }
        sureBackgroundRes?.let { mBinding.mBtnRight.setBackgroundResource(it) }

        applyBackground(textBgColor, dialogRadius)
        return this
    }

    /**
     * The variant whose third argument is the message visibility (View.VISIBLE is 0). The two
     * colours are the left and right button text colours, btnStyle the drawable of both buttons.
     */
    fun init(
        title: String?,
        content: String?,
        msgVisibility: Int,
        leftText: String?,
        rightText: String?,
        leftTextColor: Int? = null,
        rightTextColor: Int? = null,
        btnStyle: Int? = null,
        leftClickListener: (() -> Unit)? = null,
        rightClickListener: (() -> Unit)? = null
    ): TextViewDialog {
        init(
            title,
            content,
            leftText,
            rightText,
            leftClickListener,
            msgVisibility = msgVisibility,
            rightClick = rightClickListener
        )
        // Both buttons are shown: the pair is a choice.
        mBinding.mBtnLeft.visibility = View.VISIBLE
        mBinding.mBtnRight.visibility = View.VISIBLE
        leftTextColor?.let { mBinding.mBtnLeft.setTextColor(it) }
        rightTextColor?.let { mBinding.mBtnRight.setTextColor(it) }
        btnStyle?.let {
            mBinding.mBtnLeft.setBackgroundResource(it)
            mBinding.mBtnRight.setBackgroundResource(it)
        }
        return this
    }

    private fun applyBackground(bgColor: Int?, radiusDp: Int?) {
        mBinding.root.background = GradientDrawable().apply {
            setColor(bgColor ?: color(context, R.color.white))
            cornerRadius = dip2px(context, (radiusDp ?: 8).toFloat()).toFloat()
        }
    }
}
