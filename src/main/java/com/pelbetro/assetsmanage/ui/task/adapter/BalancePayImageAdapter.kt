/*
 * Shows picked pictures plus an "add" placeholder cell, with the visible count capped by maxNum. A
 * tap on the placeholder goes to OnAddClickListener. A real picture loads from localUri, has a
 * delete button that removes it from mData, and passes its position to OnPictureClickListener when
 * tapped. getItemCount cuts the shown count to maxNum when maxNum is positive. Items past the cap
 * stay in mData unseen until a delete brings them into range.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.joooonho.SelectableRoundedImageView

class BalancePayImageAdapter(private val mData: MutableList<SubmitFileInfo>, private val maxNum: Int) : BaseQuickAdapter<SubmitFileInfo, BaseViewHolder>(
    R.layout.activity_pay_balance_item, mData) {

    interface OnAddClickListener {
        fun onAddClicked()
    }

    interface OnPictureClickListener {
        fun onPictureClicked(position: Int)
    }

    /**
     * Each listener holds a single receiver; a later set replaces it, and while unset, taps do
     * nothing.
     */
    private var mListener: OnAddClickListener? = null
    fun setOnAddClickListener(listener: OnAddClickListener) {
        mListener = listener
    }

    private var mPictureListener: OnPictureClickListener? = null
    fun setOnPictureListener(listener: OnPictureClickListener) {
        mPictureListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SubmitFileInfo) {
        // "add" marks the placeholder item used to pick a new picture
        if (item.fileAddress == "add") {
            holder.setGone(R.id.mLayoutDelete, true)
            holder.setGone(R.id.mIvAdd, false)
            val addView = holder.getView<ImageView>(R.id.mIvImage)
            Coil.imageLoader(addView.context).enqueue(
                ImageRequest.Builder(addView.context).data(item.fileAddress).target(addView).build()
            )
            // Click listeners are set on every bind, so a recycled view always calls back for its
            // current item.
            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                mListener?.onAddClicked()
            }
        } else {
            holder.setGone(R.id.mLayoutDelete, false)
            holder.setGone(R.id.mIvAdd, true)
            val imageView = holder.getView<ImageView>(R.id.mIvImage)
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(item.localUri).target(imageView).build()
            )

            holder.getView<RelativeLayout>(R.id.mLayoutDelete).setOnClickListener {
                // Removes the bound item from the backing list and notifies the row at the
                // holder's current position.
                mData.remove(item)
                notifyItemRemoved(holder.adapterPosition)
                // At the cap the shown count stays, as the next hidden item moves into the last cell.
                if (maxNum in 1..mData.size) notifyItemInserted(maxNum - 1)
            }

            holder.getView<SelectableRoundedImageView>(R.id.mIvImage).setOnClickListener {
                // The position is read at tap time, so it reflects any deletes made since the
                // bind.
                mPictureListener?.onPictureClicked(holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Example: with maxNum 9 and 12 items, 9 cells are shown. With maxNum 0 or below there is no
     * cap, so 12 are shown.
     */
    override fun getItemCount(): Int {
        if(maxNum > 0){
            if (super.getItemCount() >= maxNum) {
                return maxNum
            }
        }
        return super.getItemCount()
    }
}
