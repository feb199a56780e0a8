/*
 * Replaces BaseNodeAdapter.removeAt so that a node, everything shown under it and its footer leave
 * the data list together. The removal is announced as one contiguous range. flatten applies the
 * same visibility rule recursively: a node's children count only when the node is not expandable
 * or is expanded, and a footer follows its node's subtree.
 */
package com.pelbetro.assetsmanage.utils

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

/**
 * 修复 BaseNodeAdapter 删除节点（尤其是最后一项）时的崩溃：
 * 先记下节点，再移除它展开的子项、它自己和脚部，越界的位置直接忽略
 */
abstract class BaseNodeFixAdapter(nodeList: MutableList<BaseNode>? = null) : BaseNodeAdapter(nodeList) {

    override fun removeAt(position: Int) {
        // Out-of-range positions are ignored, including every position on an empty list.
        if (position < 0 || position >= data.size) {
            return
        }
        val node = data[position]
        var removeCount = 0
        val children = node.childNode
        // Collapsed children are not in data, so only the visible ones are removed and counted.
        if (!children.isNullOrEmpty() && (node !is BaseExpandNode || node.isExpanded)) {
            val flat = flatten(children)
            data.removeAll(flat)
            removeCount += flat.size
        }
        // Expanded children sit after the node, so removing them leaves the node at position.
        data.removeAt(position)
        removeCount += 1
        if (node is NodeFooterImp) {
            node.footerNode?.let {
                if (data.remove(it)) removeCount += 1
            }
        }
        // Example: an expanded node at position 2 with two leaf children and a footer removes 4
        // rows, starting at adapter position 2 plus the header count.
        notifyItemRangeRemoved(position + headerLayoutCount, removeCount)
        // Passing 0 makes the base adapter refresh everything only when the list is now empty, so
        // its empty view can appear.
        compatibilityDataSizeChanged(0)
    }

    private fun flatten(list: Collection<BaseNode>): List<BaseNode> {
        val result = ArrayList<BaseNode>()
        for (item in list) {
            result.add(item)
            val children = item.childNode
            if (!children.isNullOrEmpty() && (item !is BaseExpandNode || item.isExpanded)) {
                result.addAll(flatten(children))
            }
            if (item is NodeFooterImp) {
                item.footerNode?.let { result.add(it) }
            }
        }
        return result
    }
}
