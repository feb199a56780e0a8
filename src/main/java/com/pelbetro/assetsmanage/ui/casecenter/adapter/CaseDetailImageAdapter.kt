/*
 * Shows one rounded thumbnail per file row, reusing the task image item layout. convert resolves
 * each item's stored url to a loadable address before Coil fetches it.
 */
package com.pelbetro.assetsmanage.ui.casecenter.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TransferFileInfo
import com.pelbetro.assetsmanage.manager.OssManager

/**
 * Thumbnails of a debt transfer's pawn photos; url goes through OssManager like the task images.
 */
class CaseDetailImageAdapter(list: MutableList<TransferFileInfo>) :
    BaseQuickAdapter<TransferFileInfo, BaseViewHolder>(R.layout.fragment_task_task_image_item_image, list) {

    override fun convert(holder: BaseViewHolder, item: TransferFileInfo) {
        val mImageView = holder.getView<ImageView>(R.id.mImageView)
        mImageView.load(OssManager.getInstance().getUrl(item.url)) {
            // The radius is 8dp converted to pixels for the current screen density, because Coil's
            // RoundedCornersTransformation takes pixel values.
            transformations(RoundedCornersTransformation(context.dip2px(8f).toFloat()))
        }
    }
}
