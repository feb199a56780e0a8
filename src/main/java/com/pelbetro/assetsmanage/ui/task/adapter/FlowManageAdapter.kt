/*
 * Lists the steps of a disposal flow as draggable rows, with delete, edit and time controls that
 * report through the child click listener. A step with no stepTime shows its delete button and a
 * prompt in the time label. Once a time is set, delete is hidden and the label shows only the
 * date.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.utils.DateTimeUtil

class FlowManageAdapter(list: MutableList<DisposalStep>) : BaseQuickAdapter<DisposalStep, BaseViewHolder>(R.layout.activity_flow_manage_item, list), DraggableModule {

    init {
        // mTime is disabled once stepTime is set, so its clicks arrive only for steps that have no
        // time yet.
        addChildClickViewIds(R.id.mDelete, R.id.mEdit, R.id.mTime)
    }

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mName, item.stepName)
            .setGone(R.id.mDelete, !item.stepTime.isNullOrBlank())
            .setEnabled(R.id.mTime, item.stepTime.isNullOrBlank())
        if (item.stepTime.isNullOrBlank()) {
            holder.setText(R.id.mTime, "设置计划完成时间")
                .setTextColor(R.id.mTime, context.color(R.color.main_color))
        } else {
            // stepTime is parsed with the full date-time pattern given here, and only the day part
            // is displayed.
            holder.setText(R.id.mTime, DateTimeUtil.changeFormat(item.stepTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"))
                .setTextColor(R.id.mTime, context.color(R.color.gray_91929C))
        }
    }
}
