package com.pelbetro.assetsmanage.widget

import com.alnonor.frame.extend.color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.CreditorType

/**
 * Rows of AssetsTypePopupWindow; the checked entry is shown in the main colour.
 */
class AssetsTypePopupAdapter(list: MutableList<CreditorType>) :
    BaseQuickAdapter<CreditorType, BaseViewHolder>(R.layout.popup_window_area_item, list) {

    override fun convert(holder: BaseViewHolder, item: CreditorType) {
        holder.setText(R.id.tvContent, item.name)
        holder.setTextColor(
            R.id.tvContent,
            if (item.checked) color(context, R.color.main_color)
            else color(context, R.color.black_262C38_FFFFFF)
        )
    }

    /**
     * Single choice: only the entry at position stays checked.
     */
    fun check(position: Int) {
        data.forEachIndexed { index, item -> item.checked = index == position }
        notifyDataSetChanged()
    }
}
