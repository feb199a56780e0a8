/*
 * Binds each lawyer to a row with the name plus the 律师 suffix, an avatar, and a horizontal tag
 * strip. The strip shows at most four tag cells, and the fourth cell holds the overflow count.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.widget.AvatarLayout

class LawyerListAdapter(list: MutableList<Lawyer>) :
    BaseQuickAdapter<Lawyer, BaseViewHolder>(
        R.layout.fragment_office_lawyer_list_item,
        list
    )
{
    /**
     * Runs each time a row is bound. Every call gives the strip a new sub-adapter built from this
     * item's tags, so a recycled row never keeps the previous lawyer's tags.
     */
    override fun convert(holder: BaseViewHolder, item: Lawyer)
    {
        holder.setText(R.id.mName, item.lawyerName + "律师")
        holder.getView<AvatarLayout>(R.id.mAvatar).init(item.avatar, item.lawyerName,
            userTextSize = 12F, backgroundColor = R.color.gray_E0E0E0, textColor = R.color.main_color)
        // At most four tags: the fourth cell shows how many more there are
        holder.getView<RecyclerView>(R.id.mRecyclerView).initLinearLayoutManager(RecyclerView.HORIZONTAL).adapter = LawyerListSubAdapter(item.tagNames.take(4).toMutableList(), item.tagNames.size - 3)
    }
}
