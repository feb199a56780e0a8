/*
 * Renders reconcile images as thumbnails. Each url is passed through OssManager.getUrl, and Coil
 * loads the result into the row's ImageView.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.ReconcileFile
import com.pelbetro.assetsmanage.manager.OssManager

class ReconcileImageAdapter(list: MutableList<ReconcileFile>) : BaseQuickAdapter<ReconcileFile, BaseViewHolder>(R.layout.fragment_task_task_image_item_image, list) {

    override fun convert(holder: BaseViewHolder, item: ReconcileFile) {
        val mImageView = holder.getView<ImageView>(R.id.mImageView)
        val url = OssManager.getInstance().getUrl(item.url)
        mImageView.load(url) {
            // The radius is 8dp in pixels, the same as the disposal step thumbnails.
            transformations(RoundedCornersTransformation(context.dip2px(8f).toFloat()))
        }
    }
}
