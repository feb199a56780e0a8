/*
 * Binds each disposal Record on the sub-task detail screen: its reformatted date, its content text
 * and two nested lists that are rebuilt on every bind. The first is a five-column image grid whose
 * taps open PhotoActivity, and the second is a linear file list whose taps download through
 * AttachmentView. The delete control is always gone here, and each nested list is hidden when its
 * source list is null or empty. Archives (zip or rar, as FileAdapter.getFileExt reports them) go
 * through downloadFile2SD and all other files through downloadFile, both with a name built by
 * getFileName.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.view.View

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

class SubTaskDetailAdapter(list: MutableList<Record>, var disposalStatus: Int) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.activity_sub_task_detail_item, list) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        // 标题
        holder.setText(R.id.mTime, DateTimeUtil.changeFormat(item.disposalTime, "yyyy-MM-dd", "yyyy年MM月dd日"))
            .setText(R.id.mStep, item.disposalContent)
            .setGone(R.id.mDelete, true)

        // 解析图片
        item.fileImageList.let {
            // Both branches set visibility because holders are recycled, so a row that earlier
            // showed images would otherwise keep its grid visible for a record without any.
            if (it.isNullOrEmpty()) {
                holder.getView<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
            } else {
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
                recyclerView.visibility = View.VISIBLE
                val mAdapter = ImageAdapter(item.fileImageList)
                // The tapped position indexes item.fileImageList, which is the same list this
                // ImageAdapter was built from.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    PhotoActivity.intentTo(
                        context,
                        item.fileImageList!![position].fileAddress
                    )
                }
                recyclerView.initGridLayoutManager(5).adapter = mAdapter
            }
        }

        // 解析文件
        item.fileList.let {
            if (it.isNullOrEmpty()){
                holder.getView<RecyclerView>(R.id.mRecyclerViewFile).visibility = View.GONE
            } else {
                val mAdapter = FileAdapter(item.fileList)
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val file = adapter.getItem(position) as DisposalStepFile
                    // Only the extension from getFileExt picks the route: for example "rar" goes
                    // to downloadFile2SD, while "pdf" goes to downloadFile.
                    val ext = (adapter as FileAdapter).getFileExt(file.fileType, file.fileName)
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
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerViewFile)
                recyclerView.visibility = View.VISIBLE
                recyclerView.initLinearLayoutManager().adapter = mAdapter
            }
        }

    }

    /**
     * Builds "name.type", then maps type words. For example, "report" and "word" give
     * "report.doc". The replacements apply to the type only. A null fileName gives "null"
     * followed by the type, with no dot.
     */
    private fun getFileName(fileName: String?, fileType: String?): String {
        // A null fileType makes the safe-call chain null, so "report" with no type gives
        // "report.null".
        return fileName?.plus(".") + fileType?.replace("word", "doc")
            ?.replace("excel", "xls")
            ?.replace("text", "txt")
    }
}
