/*
 * Supplies the header rows, view type 1, of a node-based expandable list, each bound from a
 * DisposalStep. A row shows the step name, its time cut down to the date part, and an arrow that
 * matches the node's expanded state. A click asks the owning adapter to expand or collapse the
 * node at that position.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.utils.DateTimeUtil

class TaskStepProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.fragment_task_task_title_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node routed to this provider must be a DisposalStep, or this cast throws
        // ClassCastException.
        val entity = item as DisposalStep
        helper.setText(R.id.mStep, entity.stepName)
            .setText(
                R.id.mTime,
                DateTimeUtil.changeFormat(entity.stepTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            )
        if (entity.isExpanded) {
            helper.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_up)
        } else {
            helper.setImageResource(R.id.mIcon, R.mipmap.ic_recycler_view_arrow_down)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Does nothing when the provider has no adapter attached.
        getAdapter()?.expandOrCollapse(position)
    }
}
