/*
 * Lists the files of one trace entry and labels each by its creation time, formatted as
 * yyyy.MM.dd, plus an .mp3 suffix. No stored file name is shown, so two files from the same day
 * get the same label.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TraceHistoryFile
import com.pelbetro.assetsmanage.utils.DateTimeUtil

class TraceHistorySubAdapter(val list: MutableList<TraceHistoryFile>) :
    BaseQuickAdapter<TraceHistoryFile, BaseViewHolder>(R.layout.activity_trace_history_sub_item, list) {
    override fun convert(holder: BaseViewHolder, item: TraceHistoryFile) {
        holder.setText(
            R.id.mFileName,
            DateTimeUtil.formatTime(item.createTime, "yyyy.MM.dd") + ".mp3"
        )
    }
}
