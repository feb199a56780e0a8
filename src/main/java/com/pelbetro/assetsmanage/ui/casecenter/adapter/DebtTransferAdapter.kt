package com.pelbetro.assetsmanage.ui.casecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TransferCase
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * Rows of the 债转案源 list: name, type / attribute / area tags, guide price and number.
 */
class DebtTransferAdapter(list: MutableList<TransferCase>) :
    BaseQuickAdapter<TransferCase, BaseViewHolder>(R.layout.fragment_trade_list_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TransferCase) {
        // The price shown is the transfer guide price, split into number and unit.
        val amount = MathUtils.format(item.transferGuidePrice)
        holder.setText(R.id.mTitle, item.assetName ?: "")
            .setText(R.id.mType, item.assetTypeStr ?: "")
            .setText(R.id.mAttribute, item.assetAttributesStr ?: "")
            .setText(R.id.mArea, item.transferAreaList.joinToString { "${it.province ?: ""}-${it.city ?: ""}" }
                .replace("全国-全国", "全国"))
            .setText(R.id.tv_amount, "转让指导价：")
            .setText(R.id.mAmount, amount.first)
            .setText(R.id.mAmountUnit, amount.second)
            .setText(R.id.mNumber, "编号：${item.number ?: ""}")
            .setText(R.id.mTime, item.createTime?.take(10) ?: "")
    }
}
