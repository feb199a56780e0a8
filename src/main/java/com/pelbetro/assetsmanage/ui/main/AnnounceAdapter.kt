/*
 * Fills each announcement row of the shared message layout: a fixed system icon, title, plain-text
 * content and time, with the unread dot hidden.
 */
package com.pelbetro.assetsmanage.ui.main

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Announce

/**
 * Announcement rows, in the message row layout without the unread dot.
 */
class AnnounceAdapter(list: MutableList<Announce>) : BaseQuickAdapter<Announce, BaseViewHolder>(
    R.layout.activity_message_list_item, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Announce) {
        // The content is HTML. fromHtml and toString strip the markup, and trim removes
        // surrounding whitespace, so the preview is plain text. Null content or time becomes
        // empty.
        holder.setImageResource(R.id.mImage, R.mipmap.ic_message_list_item_type_sys)
            .setText(R.id.mTitle, item.title)
            .setText(R.id.mContent, Html.fromHtml(item.content.orEmpty()).toString().trim())
            .setText(R.id.mTime, item.createTime.orEmpty())
            .setGone(R.id.mRedDot, true)
    }
}
