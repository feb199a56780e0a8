/*
 * Binds disposal step attachments to rows that show a type icon and the file name. getFileExt
 * picks an extension, and getFileType maps it to an icon.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStepFile
import java.io.File

class FileAdapter(list: MutableList<DisposalStepFile>) : BaseQuickAdapter<DisposalStepFile, BaseViewHolder>(R.layout.fragment_task_task_image_item_file, list) {

    override fun convert(holder: BaseViewHolder, item: DisposalStepFile) {
        // Example: a null fileType and the fileName "report.DOCX" give "DOCX". Matching is
        // case-sensitive, so no case fits and the PDF icon is shown.
        holder.setImageResource(R.id.mImageView, getFileType(getFileExt(item.fileType, item.fileName)))
            .setText(R.id.mFileName, item.fileName)
    }

    /**
     * 获取文件格式
     */
    fun getFileExt(fileType: String?, fileName: String?): String {
        // A non-blank fileType wins over the name. If both are blank, the empty string falls
        // through to the PDF icon.
        return if (!fileType.isNullOrBlank()) {
            fileType
        } else if (!fileName.isNullOrBlank()) {
            File(fileName).extension
        } else {
            ""
        }
    }

    /**
     * 获取文件类型
     */
    private fun getFileType(fileType: String) = when (fileType) {
        "doc", "docx", "word" -> R.mipmap.ic_extra_doc
        "ppt", "pptx" -> R.mipmap.ic_extra_ppt
        "xls", "xlsx", "excel" -> R.mipmap.ic_extra_xls
        "rar" -> R.mipmap.ic_extra_rar
        "zip" -> R.mipmap.ic_extra_zip
        "txt", "text" -> R.mipmap.ic_extra_txt
        else -> R.mipmap.ic_extra_pdf
    }
}
