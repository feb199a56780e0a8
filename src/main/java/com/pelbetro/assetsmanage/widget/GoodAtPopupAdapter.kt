/*
 * An adapter that draws each TagVO in a popup list as a chip whose colour and background follow
 * its checked flag. Selection state lives in the TagVO objects of the adapter's own data list.
 * check makes a single selection and clearAll unchecks everything, and both redraw the whole list.
 * getCheckedItems collects the checked ones into a new list.
 */
package com.pelbetro.assetsmanage.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TagVO

class GoodAtPopupAdapter(list:MutableList<TagVO>):BaseQuickAdapter<TagVO, BaseViewHolder>(R.layout.popup_window_good_at_item,list) {
    override fun convert(holder: BaseViewHolder, item: TagVO) {
        holder.setText(R.id.tv_content, item.tagName)
        if(item.checked){
            // 选中状态
            holder.setTextColor(R.id.tv_content, color(context,R.color.green_005458))
                .setBackgroundResource(R.id.tv_content,R.drawable.bg_shape_1a005458_radius_16dp)
        }else{
            // 未选中状态
            holder.setTextColor(R.id.tv_content, color(context,R.color.gray_828282))
                .setBackgroundResource(R.id.tv_content,R.drawable.bg_stroke_828282_radius_16dp)
        }
    }

    // 选择
    fun check(position: Int){
        // With four items and position 2, only index 2 ends up checked. An out-of-range position
        // unchecks every item.
        data.forEachIndexed { index, tagVO ->
            tagVO.checked= position==index
        }
        notifyDataSetChanged()
    }

    // 获取选中项
    fun getCheckedItems():MutableList<TagVO>{
        // The list is new, but it holds the same TagVO objects, so changing one also changes the
        // adapter's data.
        return  this.data.filter { return@filter it.checked }.toMutableList()
    }

    fun clearAll(){
        data.forEach { it.checked=false }
        notifyDataSetChanged()
    }
}
