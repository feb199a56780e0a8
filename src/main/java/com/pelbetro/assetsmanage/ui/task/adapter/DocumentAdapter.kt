/*
 * Lists archive documents. Each row has a type icon, names and a download button. When a path's
 * extension is in IMG_FORMAT, the row gets a rounded thumbnail loaded from completePath; otherwise
 * it gets a fixed icon that FileUtil picks from the extension. zip and rar entries show
 * informationName and hide the file name and detail views, and all other entries do the reverse.
 * Taps on mDownload reach the host through the adapter's child-click handling, which init
 * registers.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.widget.ImageView
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.ArchivesInfo
import com.pelbetro.assetsmanage.constant.IMG_FORMAT
import com.pelbetro.assetsmanage.utils.FileUtil
import java.io.File

class DocumentAdapter(val list: MutableList<ArchivesInfo>) : BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(
    R.layout.fragment_document_item, list), LoadMoreModule {

    init {
        // Registered once at construction, so every row's download button reports through the
        // child-click listener.
        addChildClickViewIds(R.id.mDownload)
    }

    override fun convert(holder: BaseViewHolder, item: ArchivesInfo) {
        // The extension is the text after the last dot of informationPath's file name, and is
        // empty when there is no dot. The thumbnail itself loads from completePath.
        if(IMG_FORMAT.contains(File(item.informationPath).extension)){
            val imageView = holder.getView<ImageView>(R.id.mFileType)
            // Converts 8dp to pixels for the device density and uses that value for all four
            // corners.
            val radius = context.dip2px(8F).toFloat()
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(item.completePath)
                    .target(imageView)
                    .transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    .build()
            )
        }else{
            // A recycled row may still be loading an earlier item's thumbnail, which would replace
            // this icon.
            holder.getView<ImageView>(R.id.mFileType).clear()
            holder.setImageResource(R.id.mFileType, FileUtil.getFileType(File(item.informationPath).extension))

        }
        // Example: "docs/a.zip" hides mFileName and mDetail and shows mZipName with
        // informationName. "docs/a.pdf" shows the file name "a.pdf" and detail, and hides
        // mZipName.
        holder.setText(R.id.mFileName, File(item.informationPath).name)
            .setText(R.id.mZipName, item.informationName)
            .setGone(
                R.id.mFileName, listOf("zip", "rar").contains(File(item.informationPath).extension))
            .setGone(
                R.id.mDetail,
                listOf("zip", "rar").contains(File(item.informationPath).extension)
            ).setGone(
                R.id.mZipName,
                !listOf("zip", "rar").contains(File(item.informationPath).extension)
            )
    }
}
