/*
 * A bottom-anchored, full-width input dialog with a title, one EditText and two buttons. init only
 * stores settings in fields and returns this for chaining. onCreate, which runs when the dialog is
 * first shown, applies those settings to the binding, so init must come before show. The buttons
 * forward clicks to the stored listeners and never dismiss the dialog themselves, and the
 * keyboard's done action clicks the right button. content reads the EditText through mBinding, so
 * it works only after onCreate.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogEdittextBinding

class EditTextDialog(context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: DialogEdittextBinding

    private var mTitle: String? = null
    private var mContent: String? = null
    private var mHint: String? = null
    private var mInputType: Int=  InputType.TYPE_CLASS_TEXT
    /**
     * 0 or less means no length filter is installed.
     */
    private var mMaxLength: Int = 0
    /**
     * null gives a 48dp, vertically centred field. A value is taken as pixels and switches the
     * gravity to top-left for multi-line input.
     */
    private var mMinHeight: Int? = null
    private var mLeft: String? = null
    private var mRight: String? = null
    /**
     * Colour resource ids, resolved through color(context, ...) in onCreate.
     */
    private var mLeftColor: Int? = null
    private var mRightColor: Int? = null
    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogEdittextBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // Assumes the dialog has a window once it is created.
        val lp: WindowManager.LayoutParams = window!!.getAttributes()
        // Stretches the dialog across the full screen width.
        lp.width = getScreenWidth(context)
        window?.setAttributes(lp)
        mBinding.let{
            it.mTvTitle.setText(mTitle)
            it.mEtContent.inputType=mInputType
            if (mMaxLength > 0) {
                it.mEtContent.filters = arrayOf(InputFilter.LengthFilter(mMaxLength))
            }
            it.mEtContent.setHint(mHint)
            val gravity = if (mMinHeight == null) Gravity.CENTER_VERTICAL else Gravity.TOP or Gravity.LEFT
            it.mEtContent.setMinHeight(if (mMinHeight == null) dip2px(context, 48F) else mMinHeight!!)
            it.mEtContent.setGravity(gravity)
            it.mEtContent.setText(mContent)
            if (!mContent.isNullOrEmpty()) {
                // Puts the cursor after the prefilled text, so content "abc" puts it at index 3.
                it.mEtContent.setSelection(mContent!!.length)
            }
            it.mBtnLeft.setText(mLeft)
            it.mBtnRight.setText(mRight)
            mLeftColor?.let { colorRes ->
                it.mBtnLeft.setTextColor(color(context,colorRes))
            }
            mRightColor?.let { colorRes ->
                it.mBtnRight.setTextColor(color(context,colorRes))
            }

            // 键盘上输入事件监听
            it.mEtContent.setOnEditorActionListener { _, actionId, _ ->
                if(actionId==EditorInfo.IME_ACTION_DONE){
                    // 回车键操作
                    it.mBtnRight.performClick()
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the right button's click.
                false
            }
            it.mBtnLeft.setOnClickListener { view ->
                mLeftClickListener?.onClick(view)
            }
            it.mBtnRight.setOnClickListener { view ->
                mRightClickListener?.onClick(view)
            }
            // 弹出键盘
            it.mEtContent.setFocusable(true)
            it.mEtContent.setFocusableInTouchMode(true)
            it.mEtContent.requestFocus()
            // Handler() binds to the calling thread's looper, here the main thread. The soft
            // keyboard is requested 300 ms later, after the field has taken focus.
            Handler().postDelayed({
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it.mEtContent, 0)
            }, 300)
        }
    }

    /**
     * Left and right labels default to cancel and confirm in Chinese. Null listeners make the
     * buttons do nothing.
     */
    fun init(
        title: String? = null,
        content: String? = null,
        hint: String? = null,
        inputType: Int=InputType.TYPE_CLASS_TEXT,
        maxLength: Int=0,
        minHeight: Int? = null,
        left: String = "取消",
        right: String = "确定",
        leftColor: Int? = null,
        rightColor: Int? = null,
        leftClick: View.OnClickListener?=null,
        rightClick: View.OnClickListener?=null
    ): EditTextDialog {
        this.mTitle = title
        this.mContent = content
        this.mHint = hint
        this.mInputType=inputType
        this.mMaxLength = maxLength
        this.mMinHeight = minHeight
        this.mLeft= left
        this.mRight= right
        this.mLeftColor= leftColor
        this.mRightColor= rightColor
        this.mLeftClickListener= leftClick
        this.mRightClickListener= rightClick
        return this
    }

    /**
     * Before onCreate, mBinding is uninitialised, so reading this throws.
     */
    val content: String
        get() = mBinding.mEtContent.getContent()
}
