/*
 * Shows a read-only title and value pair and exposes it through IGetData, whose getKey and
 * getValue give the submit key and the shown text. The title and key come from XML attributes,
 * read once in init; the setters replace them later.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.CustomerFieldsLabelTextviewBinding

/**
 * Read-only form row: a title on the left and its value on the right. The title and the submit
 * key come from the LabelTextView styleable (labelTitle, labelKey).
 */
class LabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IGetData {

    private val mBinding =
        CustomerFieldsLabelTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var submitKey: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LabelTextView).apply {
            // Without labelKey, submitKey stays null and getKey returns "".
            submitKey = getString(R.styleable.LabelTextView_labelKey)
            mBinding.tvTitle.text = getString(R.styleable.LabelTextView_labelTitle)
            // The TypedArray is recycled right after both attributes are read.
            recycle()
        }
    }

    fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }

    fun setContent(content: String?) {
        mBinding.tvContent.text = content
    }

    fun setMaxLines(maxLines: Int) {
        mBinding.tvContent.maxLines = maxLines
    }

    override fun getKey(): String = submitKey ?: ""

    override fun setKey(key: String) {
        submitKey = key
    }

    /**
     * Returns the text shown now, so setContent and setValue both change it. After setValue(null)
     * it is "".
     */
    override fun getValue(): String = mBinding.tvContent.text.toString()

    /**
     * null shows nothing.
     */
    override fun setValue(value: String?) {
        mBinding.tvContent.text = value ?: ""
    }
}
