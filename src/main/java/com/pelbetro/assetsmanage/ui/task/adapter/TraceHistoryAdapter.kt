/*
 * Binds disposal trace entries, showing time, step name and content, and supports paged loading
 * through LoadMoreModule. Each row may hold a nested list of its files. Whether that list is shown
 * depends on the user info held by AppManager, read at the moment of binding.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TraceHistory
import com.pelbetro.assetsmanage.manager.AppManager

class TraceHistoryAdapter(val list: MutableList<TraceHistory>) :
    BaseQuickAdapter<TraceHistory, BaseViewHolder>(R.layout.activity_trace_history_item, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TraceHistory) {
        holder.setText(R.id.mTime, item.disposalTime)
            .setText(R.id.mStep, item.stepName)
            .setText(R.id.mRemark, item.disposalContent)

        // Files are only listed for authenticated users of type 0
        if (AppManager.instance.mUserInfo.value?.authenticationStatus == 1) {
            if (AppManager.instance.mUserInfo.value?.enterpriseOrIndividual == 0) {
                holder.getView<RecyclerView>(R.id.mSubRecyclerView).apply {
                    visibility = View.VISIBLE
                    // A new nested adapter is built on every bind, over a copy of item.fileList,
                    // so later changes to the entry's list do not reach rows already shown.
                    initLinearLayoutManager().adapter =
                        TraceHistorySubAdapter(item.fileList.toMutableList())
                }
            } else {
                holder.getView<RecyclerView>(R.id.mSubRecyclerView).visibility = View.GONE
            }
        } else {
            // Also reached when the user info is null, because the null-safe comparison is then
            // false.
            holder.getView<RecyclerView>(R.id.mSubRecyclerView).visibility = View.GONE
        }
    }
}
