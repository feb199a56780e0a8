/*
 * Binds each recommended lawyer to a row with name, years of practice, avatar and a tag area that
 * wraps using FlexboxLayoutManager. Tags go through LawyerListSubAdapter, so at most four cells
 * appear and the fourth holds the overflow count. LoadMoreModule enables the library's paging
 * support.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.widget.AvatarLayout

class RecommendedLawyerListAdapter(list: MutableList<Lawyer>) :
    BaseQuickAdapter<Lawyer, BaseViewHolder>(
        R.layout.activity_recommend_lawyer_list_item,
        list
    ), LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, item: Lawyer)
    {
        holder.setText(R.id.mName, item.lawyerName + "律师")
            .setText(R.id.mYears, "执业年限：" + item.operationTime + "年")
        holder.getView<AvatarLayout>(R.id.mAvatar).init(item.avatar, item.lawyerName,
            userTextSize = 12F, backgroundColor = R.color.gray_E0E0E0, textColor = R.color.main_color)
        // The layout manager and adapter are replaced on every bind, so a recycled row shows only
        // this lawyer's tags. The touch listener returns the row's own onTouchEvent result, so a
        // touch the row consumes is not handled by the tag list itself.
        val view = holder.getView<RecyclerView>(R.id.mRecyclerView)
        view.layoutManager = FlexboxLayoutManager(view.context)
        view.adapter = LawyerListSubAdapter(item.tagNames.take(4).toMutableList(), item.tagNames.size - 3)
        // Forward touches on the tag list to the item so the whole row stays clickable
        view.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
    }
}
