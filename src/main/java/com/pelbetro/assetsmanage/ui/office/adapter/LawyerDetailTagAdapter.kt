package com.pelbetro.assetsmanage.ui.office.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R

/**
 * A lawyer's good-at tags on the detail screens: every tag name is shown, with no limit.
 */
class LawyerDetailTagAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.activity_settled_office_detail_item,
    list
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mContent, item)
    }
}
