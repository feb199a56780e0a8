/*
 * Supplies the child rows, view type 2, of the node list, each bound from a Record showing its
 * time and content. When the record has images, they appear in a five-column grid inside the row,
 * and tapping one shows that image's file address as a toast. Without images the grid is hidden.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Record

class TaskSubStepProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.fragment_task_task_image_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as Record
        helper.setText(R.id.mTime, item.disposalTime)
            .setText(R.id.mStep, item.disposalContent)

        // Covers both a null and an empty list; the grid's visibility is set in both branches
        // because a recycled row would otherwise keep its previous state.
        if (item.fileImageList.isNullOrEmpty()) {
            helper.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
        } else {
            helper.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.VISIBLE

            val imageAdapter = ImageAdapter(item.fileImageList)
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                context.showToast((item as Record).fileImageList[position].fileAddress)
            }
            helper.getView<RecyclerView>(R.id.mRecyclerView).apply {
                initGridLayoutManager(5).adapter = imageAdapter
            }
        }
    }
}
