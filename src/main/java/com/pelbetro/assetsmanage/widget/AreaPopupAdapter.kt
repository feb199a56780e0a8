package com.pelbetro.assetsmanage.widget

import com.alnonor.frame.extend.color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Province

/**
 * One column of the area popups. The entry at selectedPosition is shown in the main colour. With
 * showCount, an area's count is added after its name.
 */
class AreaPopupAdapter(list: MutableList<Province>, private val showCount: Boolean = false) :
    BaseQuickAdapter<Province, BaseViewHolder>(R.layout.popup_window_area_item, list) {

    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Province) {
        val text = if (showCount && item.count != null) "${item.name}(${item.count})" else item.name
        holder.setText(R.id.tvContent, text)
        holder.setTextColor(
            R.id.tvContent,
            if (holder.layoutPosition == selectedPosition) color(context, R.color.main_color)
            else color(context, R.color.black_262C38_FFFFFF)
        )
    }
}
