/*
 * Applies the same overflow rule as LawyerListSubAdapter, but to TagVO items. Position 3 shows "+"
 * and the supplied count, and every other cell shows its tagName.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TagVO

class OfficeListSubAdapter(list: MutableList<TagVO>, private val count: Int) : BaseQuickAdapter<TagVO, BaseViewHolder>(
    R.layout.activity_settled_office_sub_item,
    list
) {
    override fun convert(holder: BaseViewHolder, item: TagVO)
    {
        // With exactly four tags the count is 1, so the fourth tag's name is replaced by +1.
        if (holder.absoluteAdapterPosition == 3)
        {
            holder.setText(R.id.mContent, "+" + count)
        }
        else
        {
            holder.setText(R.id.mContent, item.tagName)
        }
    }
}
