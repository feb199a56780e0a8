/*
 * Binds Disposal records to fragment_home_item rows, turning numeric codes into Chinese labels and
 * a status image. isRecent changes one status case only, so the same adapter serves the recent
 * list and other lists. It also implements LoadMoreModule, so a host can turn on paging.
 */
package com.pelbetro.assetsmanage.ui.main

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.utils.MathUtils

class HomeRecyclerViewAdapter(list: MutableList<Disposal>, private val isRecent: Boolean = false) :
    BaseQuickAdapter<Disposal, BaseViewHolder>(
        R.layout.fragment_home_item,
        list
    ), LoadMoreModule {

    /**
     * creditorType 13 shows 抵押 and 14 shows 担保; any other value, null included, shows 信用.
     * MathUtils.format is called twice, once for the number and once for the unit. The time row is
     * hidden when createTime is null or blank.
     */
    override fun convert(holder: BaseViewHolder, item: Disposal) {
        holder.setText(R.id.mTitle, item.debtorName)
            .setText(
                R.id.mAssetsType,
                if (item.creditorType == 13) "抵押" else if (item.creditorType == 14) "担保" else "信用"
            )
            .setText(R.id.mAmount, MathUtils.format(item.debtorTotalValue).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.debtorTotalValue).second)
            .setText(R.id.mTime, "开始时间：${item.createTime}")
            .setGone(R.id.mTime, item.createTime.isNullOrBlank())
        // For -1: commissionStatus 0 with resellStatus 1 shows sold, and commissionStatus 0
        // otherwise shows not entrusted. Any nonzero commissionStatus shows matching.
        when (item.disposalStatus) {
            -1 -> {
                if (item.commissionStatus == 0) {
                    if (item.resellStatus == 1) {
                        holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_sold)
                    } else {
                        holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_not_entrusted)
                    }
                } else {
                    holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_matching)
                }
            }
            0 -> {
                // For disposalStatus 0 with contractUpload 0, the recent list shows processing and
                // other lists show matching; any other upload value shows processing.
                if (item.contractUpload == 0) {
                    if (isRecent) {
                        holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processing)
                    } else {
                        holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_matching)
                    }
                } else {
                    holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processing)
                }
            }
            1 -> {
                holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processed)
            }
            2 -> {
                holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_process_stopped)
            }
        }
        // Codes 1 to 4 map to 住宅, 商业, 公寓 and 写字楼; any other code clears the text.
        when (item.pawnType) {
            1 -> {
                holder.setText(R.id.mPawnType, "住宅")
            }
            2 -> {
                holder.setText(R.id.mPawnType, "商业")
            }
            3 -> {
                holder.setText(R.id.mPawnType, "公寓")
            }
            4 -> {
                holder.setText(R.id.mPawnType, "写字楼")
            }
            else -> {
                // 清除复用视图中残留的类型
                holder.setText(R.id.mPawnType, "")
            }
        }
        // Both lines read the text back after the when block, so an unknown pawnType, which was
        // set to "", hides the label and its caption together.
        holder.setGone(R.id.tv_mortgaged_type, holder.getView<TextView>(R.id.mPawnType).text.isNullOrBlank())
        holder.setGone(R.id.mPawnType, holder.getView<TextView>(R.id.mPawnType).text.isNullOrBlank())
    }
}
