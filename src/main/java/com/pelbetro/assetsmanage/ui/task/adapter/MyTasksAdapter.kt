/*
 * Binds a paged list of disposal tasks. Each row shows the debtor, a creditor type label, the
 * formatted total value with its unit, the creation time, a status badge and the pawn type.
 * LoadMoreModule lets the host append further pages.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.utils.MathUtils

class MyTasksAdapter(list: MutableList<Disposal>) : BaseQuickAdapter<Disposal, BaseViewHolder>(R.layout.fragment_my_tasks_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Disposal) {
        holder.setText(R.id.mTitle, item.debtorName)
            .setText(R.id.mAssetsType, when (item.creditorType) {
                13 -> "抵押"
                14 -> "担保"
                else -> "信用"
            })
            .setText(R.id.mAmount, MathUtils.format(item.debtorTotalValue).first)
            .setText(R.id.mAmountUnit, MathUtils.format(item.debtorTotalValue).second)
            .setText(R.id.mTime, item.createTime)
        // A status outside 0, 1 and 2 sets no image in this call.
        when (item.disposalStatus) {
            // 进行中
            0 -> holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processing)
            // 已处置
            1 -> holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_processed)
            // 已终止
            2 -> holder.setImageResource(R.id.mStatus, R.mipmap.ic_home_item_process_stopped)
        }
        //抵押类型
        when (item.pawnType) {
            // Codes 1 to 4 map to a property kind, and any other value writes an empty string.
            1 -> holder.setText(R.id.mPawnType, "住宅")
            2 -> holder.setText(R.id.mPawnType, "商业")
            3 -> holder.setText(R.id.mPawnType, "公寓")
            4 -> holder.setText(R.id.mPawnType, "写字楼")
            else -> holder.setText(R.id.mPawnType, "")
        }
        //抵押类型为空时不显示【抵押类型】
        holder.setGone(R.id.tv_mortgaged_type,holder.getView<TextView>(R.id.mPawnType).text.isNullOrBlank())
        // The text is read back from the view just set. An unknown pawnType therefore hides both
        // the value and its label.
        holder.setGone(R.id.mPawnType,holder.getView<TextView>(R.id.mPawnType).text.isNullOrBlank())
    }
}
