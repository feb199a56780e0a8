/*
 * Binds each LawyerNews item to one row of the message list: a type icon, a formatted creation
 * time, an unread dot, and a title and content pair. LoadMoreModule lets the list library page in
 * more rows.
 */
package com.pelbetro.assetsmanage.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.LawyerNews
import com.pelbetro.assetsmanage.utils.DateTimeUtil

class MessageListAdapter(list: MutableList<LawyerNews>) : BaseQuickAdapter<LawyerNews, BaseViewHolder>(
    R.layout.activity_message_list_item, list), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: LawyerNews) {
        // Groups 0, 1 and 2 have their own icons. Any other value, such as 5, falls back to the
        // system icon.
        val imageRes: Int = when (item.newGroup) {
            0 -> {
                //系统消息
                R.mipmap.ic_message_list_item_type_sys
            }

            1 -> {
                //债权资讯
                R.mipmap.ic_message_list_item_type_debt
            }

            2 -> {
                //回款到账
                R.mipmap.ic_message_list_item_type_pay_back
            }
            else -> {
                R.mipmap.ic_message_list_item_type_sys
            }
        }
        holder.
        setImageResource(R.id.mImage, imageRes)
            .setText(R.id.mTime, DateTimeUtil.formatDateStr(DateTimeUtil.formatDateStr(item.createTime, "yyyy-MM-dd HH:mm:ss")))
            .setGone(R.id.mRedDot, item.msgStatus==1)

        // Type 3 rows show a fixed heading and use the item title as the content.
        if (item.type==3){
            //公告通知
            holder.setText(R.id.mTitle, "公告通知")
                .setText(R.id.mContent, item.title)
        }else{
            holder.setText(R.id.mTitle, item.title)
                .setText(R.id.mContent, item.content)
        }
    }
}
