/*
 * Shows disposal steps as single-choice chips. The selected flag on each DisposalStep is what
 * convert paints: white text on the filled background when set, grey otherwise. select sets the
 * flag on exactly one item and remembers it, and deselectAll clears every flag and the remembered
 * item. getSelectedItem returns that remembered item.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStep

class AssistPaybackAddAdapter(list: MutableList<DisposalStep>) : BaseQuickAdapter<DisposalStep, BaseViewHolder>(
    R.layout.activity_disposal_record_add_process_item, list) {

    private var mSelectedItem: DisposalStep? = null

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mTextView, item.stepName)
        if (item.selected) {
            holder.setTextColor(R.id.mTextView, context.color(R.color.white))
                  .setBackgroundResource(R.id.mTextView, R.drawable.bg_shape_d8aa81_radius_33_5dp)
        } else {
            holder.setTextColor(R.id.mTextView, context.color(R.color.gray_707175))
                  .setBackgroundResource(R.id.mTextView, R.drawable.btn_gray_normal)
        }
    }

    /**
     * position must be a valid index into data. Example: with three steps and position 1, the
     * flags become false, true, false and mSelectedItem becomes the second step.
     */
    fun select(position: Int) {
        for (i in data.indices) {
            data[i].selected = i == position
        }
        notifyDataSetChanged()
        mSelectedItem = data[position]
    }

    fun getSelectedItem(): DisposalStep? = mSelectedItem

    fun deselectAll() {
        for (item in data) {
            item.selected = false
        }
        mSelectedItem = null
        notifyDataSetChanged()
    }
}
