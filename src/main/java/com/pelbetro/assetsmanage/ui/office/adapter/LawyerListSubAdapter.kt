/*
 * Fills each tag cell with its text, except the cell at position 3. That cell shows "+" followed
 * by the count the caller supplies.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R

class LawyerListSubAdapter(list: MutableList<String>, private val count: Int) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.fragment_office_lawyer_list_sub_item,
    list
) {
    override fun convert(holder: BaseViewHolder, item: String)
    {
        // With six tags the caller passes four strings and a count of 3, so the cells read tag1,
        // tag2, tag3, +3. With three or fewer tags there is no position 3, and the count is never
        // shown.
        if (holder.adapterPosition == 3)
        {
            holder.setText(R.id.mContent, "+" + count)
        }
        else
        {
            holder.setText(R.id.mContent, item)
        }
    }
}
