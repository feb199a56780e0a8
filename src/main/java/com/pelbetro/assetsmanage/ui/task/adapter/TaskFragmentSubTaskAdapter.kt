/*
 * Binds disposal steps into a flat list, one row per step showing its name. Each row's decorations
 * depend on its position and on the isLast flag given at construction. Only the first row keeps
 * mNewTask visible, and taps on mLayoutItem reach the caller through the child-click listener.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStep

class TaskFragmentSubTaskAdapter(val list: MutableList<DisposalStep>?, private val isLast: Boolean) :
    BaseQuickAdapter<DisposalStep, BaseViewHolder>(R.layout.fragment_task_task_sub_task_item, list) {

    init {
        addChildClickViewIds(R.id.mLayoutItem)
    }

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mTaskName, item.stepName)
            .setGone(R.id.mNewTask, holder.adapterPosition > 0)

        // Only the last item of the last group shows the trailing dot
        if (holder.adapterPosition == data.size - 1 && isLast) {
            holder.getView<ImageView>(R.id.mSubDot).visibility = View.VISIBLE
        } else {
            // Visibility is set in both branches because holders are recycled; with three items
            // and isLast true, rows 0 and 1 land here.
            holder.getView<ImageView>(R.id.mSubDot).visibility = View.GONE
        }
    }

}
