/*
 * A node adapter for task trees that registers TaskStepProvider and TaskSubStepProvider as
 * full-span providers.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelbetro.assetsmanage.utils.BaseNodeFixAdapter

class TaskAdapter(list: MutableList<BaseNode>) : BaseNodeFixAdapter(list) {

    init {
        addFullSpanNodeProvider(TaskStepProvider())
        addFullSpanNodeProvider(TaskSubStepProvider())
    }

    /**
     * Every position reports item type 0, whatever node it holds.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return 0
    }
}
