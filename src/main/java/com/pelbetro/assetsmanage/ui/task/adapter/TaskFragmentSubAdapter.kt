/*
 * Binds each disposal Record beneath a task step: its reformatted date and content, a delete
 * button shown only while disposalStatus is 0, a five-column image grid that opens PhotoActivity
 * on tap, and a file list that downloads through AttachmentView. The nested image and file
 * adapters are rebuilt on every bind, and an empty or null source list hides its view. The parent
 * row supplies isLast, which decides whether the final record in this list draws the closing dot.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStepFile
import com.pelbetro.assetsmanage.bean.Record
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.utils.DateTimeUtil
import com.pelbetro.assetsmanage.widget.AttachmentView

class TaskFragmentSubAdapter(
    list: MutableList<Record>,
    var isLast: Boolean,
    var disposalStatus: Int
) : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.fragment_task_task_image_item, list) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        // disposalTime is parsed with the date-only pattern yyyy-MM-dd, while the parent row reads
        // its step times with hours, minutes and seconds.
        holder.setText(
            R.id.mTime,
            DateTimeUtil.changeFormat(item.disposalTime, "yyyy-MM-dd", "yyyy年MM月dd日")
        )
            .setText(R.id.mStep, item.disposalContent)
            // Records can be deleted only while the disposal is in process.
            .setGone(R.id.mDelete, disposalStatus != 0)

        // 处置图片列表
        item.fileImageList.let {
            // Both branches set visibility so a recycled holder never keeps the previous record's
            // grid.
            if (it.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
            } else {
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
                recyclerView.visibility = View.VISIBLE
                val mAdapter = ImageAdapter(item.fileImageList)
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    PhotoActivity.intentTo(
                        context,
                        item.fileImageList!![position].fileAddress
                    )
                }
                recyclerView.initGridLayoutManager(5).adapter = mAdapter
            }
        }

        // 处置文件列表
        item.fileList.let {
            if (it.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.mRecyclerViewFile).visibility = View.GONE
            } else {
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerViewFile)
                recyclerView.visibility = View.VISIBLE
                val mAdapter = FileAdapter(item.fileList)
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val file = adapter.getItem(position) as DisposalStepFile
                    val ext = (adapter as FileAdapter).getFileExt(file.fileType, file.fileName)
                    // For example, an ext of "zip" routes to downloadFile2SD, and anything else,
                    // such as "docx", goes to downloadFile.
                    if (arrayOf("zip", "rar").contains(ext)) {
                        AttachmentView(context).downloadFile2SD(
                            file.fileAddress,
                            getFileName(file.fileName, file.fileType)
                        )
                    } else {
                        AttachmentView(context).downloadFile(
                            file.fileAddress,
                            getFileName(file.fileName, file.fileType)
                        )
                    }
                }
                recyclerView.initLinearLayoutManager().adapter = mAdapter
            }
        }

        // 判断是否最后一个
        if (holder.adapterPosition == data.size - 1 && isLast) {
            holder.getView<ImageView>(R.id.mSubDot).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.mSubDot).visibility = View.GONE
        }
    }

    /**
     * Joins name and type with a dot, mapping word, excel and text in the type to doc, xls and
     * txt: "plan" with "excel" gives "plan.xls". A null fileType gives "plan.null", and a null
     * fileName yields "null" directly followed by the type.
     */
    private fun getFileName(fileName: String?, fileType: String?): String {
        return fileName?.plus(".") + fileType?.replace("word", "doc")
            ?.replace("excel", "xls")
            ?.replace("text", "txt")
    }
}
