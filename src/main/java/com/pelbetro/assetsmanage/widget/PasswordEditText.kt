package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbetro.assetsmanage.R

/**
 * Password field: an EditText with a toggle that shows or hides the typed characters. text is the
 * typed password as a String. android:hint set on this view is passed to the EditText.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val editText: EditText
    private val mToggle: TextView
    private var mShown = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_password_edit_text, this)
        editText = findViewById(R.id.mEtPassword)
        mToggle = findViewById(R.id.mTvToggle)

        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            getString(0)?.let { editText.hint = it }
            recycle()
        }

        mToggle.setOnClickListener {
            mShown = !mShown
            editText.transformationMethod = if (mShown)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()
            mToggle.text = if (mShown) "隐藏" else "显示"
            // Keeps the cursor at the end after the transformation resets it.
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * The typed password.
     */
    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }
}
