/*
 * Renders disposal step attachments as thumbnails. Each fileAddress is turned into a URL by
 * OssManager, and Coil loads it into the row's ImageView.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.DisposalStepFile
import com.pelbetro.assetsmanage.manager.OssManager

class ImageAdapter(list: MutableList<DisposalStepFile>) : BaseQuickAdapter<DisposalStepFile, BaseViewHolder>(R.layout.fragment_task_task_image_item_image, list) {

    override fun convert(holder: BaseViewHolder, item: DisposalStepFile) {
        val mImageView = holder.getView<ImageView>(R.id.mImageView)
        val url = OssManager.getInstance().getUrl(item.fileAddress)
        mImageView.load(url) {
            // The corner radius is 8dp converted to pixels for the screen density.
            transformations(RoundedCornersTransformation(context.dip2px(8f).toFloat()))
        }
    }
}
