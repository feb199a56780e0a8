/*
 * Binds the shared picture list to grid cells: the entry whose fileAddress is "add" becomes the
 * add tile, and every other entry becomes a thumbnail with a delete button. Add and picture clicks
 * are passed on through the two listener interfaces, while deletion is done here on the shared
 * list. getItemCount caps the visible cells at maxNum, so the trailing add tile drops out of view
 * once maxNum pictures are present.
 */
package com.pelbetro.assetsmanage.ui.user

import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.joooonho.SelectableRoundedImageView

class FeedbackAdapter(
    private val mData: MutableList<SubmitFileInfo>,
    private val maxNum: Int,
) : BaseQuickAdapter<SubmitFileInfo, BaseViewHolder>(R.layout.activity_feedback_item, mData) {
    private var mListener: OnAddClickListener? = null

    interface OnAddClickListener {
        fun onAddClicked()
    }

    fun setOnAddClickListener(listener: OnAddClickListener) {
        mListener = listener
    }

    private var mPictureListener: OnPictureClickListener? = null

    interface OnPictureClickListener {
        fun onPictureClicked(position: Int)
    }

    fun setOnPictureListener(listener: OnPictureClickListener) {
        mPictureListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SubmitFileInfo) {
        if (item.fileAddress == "add") {
            holder.setGone(R.id.mLayoutDelete, true)
            holder.setGone(R.id.mIvAdd, false)
            val imageView = holder.getView<ImageView>(R.id.mIvImage)
            val loader: ImageLoader = Coil.imageLoader(imageView.context)
            loader.enqueue(
                ImageRequest.Builder(imageView.context).data(item.fileAddress).target(imageView).build()
            )
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mListener?.onAddClicked()
            }
        } else {
            holder.setGone(R.id.mLayoutDelete, false)
            holder.setGone(R.id.mIvAdd, true)
            val imageView = holder.getView<ImageView>(R.id.mIvImage)
            val loader: ImageLoader = Coil.imageLoader(imageView.context)
            loader.enqueue(
                ImageRequest.Builder(imageView.context).data(item.localUri).target(imageView).build()
            )
            // Removes from the list the activity also holds; the position is read at click time
            // because earlier removals shift it.
            holder.getView<RelativeLayout>(R.id.mLayoutDelete).setOnClickListener {
                mData.remove(item)
                notifyItemRemoved(holder.adapterPosition)
                // At the cap the shown count stays, as the next hidden item moves into the last cell.
                if (maxNum in 1..mData.size) notifyItemInserted(maxNum - 1)
            }
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mPictureListener?.onPictureClicked(holder.adapterPosition)
            }
        }
    }

    /**
     * With maxNum 4, four pictures plus the add tile make 5 items but only 4 cells, so the tile is
     * hidden; after one deletion, 4 items give 4 cells and the tile shows again. A maxNum of 0 or
     * less disables the cap.
     */
    override fun getItemCount(): Int {
        if (maxNum > 0) {
            val superCount = super.getItemCount()
            if (superCount >= maxNum) {
                return maxNum
            }
        }

        return super.getItemCount()
    }
}
