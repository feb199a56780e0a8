/*
 * Shows a bottom-anchored, screen-wide wheel picker over the titles of a list of CheckedValue
 * entries and reports the confirmed pick to a listener. Callers chain setData and
 * setOnItemSelectedListener before show, because onCreate reads the title, the shown strings,
 * mData and position when the dialog is first created. setData keeps only the non-null titles as
 * wheel labels, so wheel indexes count titled entries only. The confirm handler maps the wheel
 * index back through the same titled-only filter.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.CheckedValue
import com.pelbetro.assetsmanage.databinding.CustomerFieldsSingleChoiceDialogBinding

class SingleChoiceDialog constructor(context: Context) :
    Dialog(context, R.style.dialog) {

    private lateinit var mBinding: CustomerFieldsSingleChoiceDialogBinding
    private var title: String? = null
    /**
     * Wheel labels; setData appends titles to this list and onCreate hands it to the wheel
     * adapter.
     */
    private val mShownData = mutableListOf<String>()
    private var mData: List<CheckedValue>? = null
    private var listener: OnItemSelectedListener? = null
    /**
     * Index of the preselected entry; setData overwrites it, and it becomes null when setData gets
     * a null list.
     */
    private var position: Int? = 0

    interface OnItemSelectedListener {
        fun onItemClickedListener(position: Int, item: CheckedValue?)
    }

    fun setData(
        title: String?,
        data: List<CheckedValue>?,
        selected: CheckedValue?
    ): SingleChoiceDialog {
        this.title = title
        mData = data

        data?.forEach { item ->
            item.title?.let { mShownData.add(it) }
        }
        // indexOf compares entries by equality and gives -1 when selected is not found in the
        // list.
        position = data?.indexOf(selected)
        return this
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener): SingleChoiceDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CustomerFieldsSingleChoiceDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        val attributes = window!!.attributes
        // The width is set to the full screen width so the dialog spans the bottom edge.
        attributes.width = getScreenWidth(context)
        window?.attributes = attributes
        title?.let { mBinding.mTitle.text = it } //设置标题
        mBinding.mWvDisplay.adapter = ArrayWheelAdapter<String>(mShownData) //设置数据
        mBinding.mWvDisplay.setGravity(Gravity.CENTER)//对齐方式
        mBinding.mWvDisplay.setTextSize(16F)
        mBinding.mWvDisplay.setTypeface(Typeface.DEFAULT)
        mBinding.mWvDisplay.setTextColorOut(color(context,R.color.black_262C38_FFFFFF))
        mBinding.mWvDisplay.setTextColorCenter(color(context,R.color.main_color))
        mBinding.mWvDisplay.setDividerColor(color(context,R.color.gray_EAEAED))
        mBinding.mWvDisplay.setAlphaGradient(true)
        // Fewer than three entries shows two rows, and three or more shows seven; for example, two
        // entries gives 2 and five entries gives 7.
        if (mData.isNullOrEmpty()) {
            mBinding.mWvDisplay.setItemsVisibleCount(2)
        } else {
            if (mData!!.size >= 3) {
                mBinding.mWvDisplay.setItemsVisibleCount(7)
            } else {
                mBinding.mWvDisplay.setItemsVisibleCount(2)
            }
        }
        mBinding.mWvDisplay.setLineSpacingMultiplier(3F)//设置item行间距
        mBinding.mWvDisplay.setCyclic(false)//设置是否循环滚动
        //checkedItem
        mBinding.mWvDisplay.setCurrentItem(position ?: 0)
        mBinding.mBtnCancel.setOnClickListener { dismiss() }
        mBinding.mBtnConfirm.setOnClickListener {
            // The dialog is dismissed before the listener runs. The same wheel index picks the
            // entry among the items of mData that have a title.
            dismiss()
            listener?.onItemClickedListener(
                mBinding.mWvDisplay.currentItem,
                mData?.filter { it.title != null }?.getOrNull(mBinding.mWvDisplay.currentItem)
            )
        }
    }
}
