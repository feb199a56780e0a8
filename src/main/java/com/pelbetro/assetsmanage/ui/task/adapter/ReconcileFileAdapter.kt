/*
 * Shows reconcile attachments in one of two layouts, picked by each item's itemType of 0 or 1.
 * Both layouts show a type icon and the name, but each writes the name to a different view id.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.ReconcileFile

class ReconcileFileAdapter(list: MutableList<ReconcileFile>) : BaseMultiItemQuickAdapter<ReconcileFile, BaseViewHolder>(list) {

    init {
        addItemType(0, R.layout.fragment_reconcile_file_item)
        addItemType(1, R.layout.fragment_task_task_image_item_file)
    }

    override fun convert(holder: BaseViewHolder, item: ReconcileFile) {
        // Any unlisted fileType falls back to the PDF icon, including audio other than "mp3", and
        // matching is case-sensitive.
        when (item.itemType) {
            0 -> {
                holder.setImageResource(R.id.mImageView, getFileType(item.fileType))
                    .setText(R.id.mName, item.fileName)
            }
            1 -> {
                holder.setImageResource(R.id.mImageView, getFileType(item.fileType))
                    .setText(R.id.mFileName, item.fileName)
            }
        }
    }

    /**
     * 获取文件类型
     */
    private fun getFileType(fileType: String) = when (fileType) {
        "doc", "docx", "word" -> R.mipmap.ic_attach_doc
        "xls", "xlsx", "excel" -> R.mipmap.ic_attach_xls
        "mp3" -> R.mipmap.ic_attach_mp3
        else -> R.mipmap.ic_attach_pdf_1
    }
}
