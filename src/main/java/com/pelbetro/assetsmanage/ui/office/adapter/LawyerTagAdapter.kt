/*
 * Shows each TagVO as one cell whose mContent text is its tagName. Unlike the list sub-adapters,
 * it does no truncation and shows no overflow count.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TagVO

class LawyerTagAdapter (list: MutableList<TagVO>) : BaseQuickAdapter<TagVO, BaseViewHolder>(
    R.layout.activity_settled_office_detail_item,
    list
)
{
    override fun convert(holder: BaseViewHolder, item: TagVO)
    {
        holder.setText(R.id.mContent, item.tagName)
    }
}
