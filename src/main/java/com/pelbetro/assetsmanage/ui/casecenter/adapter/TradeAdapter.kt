/*
 * Fills one row of the shared trade list layout from a PurchaseCase. It uses the same view ids as
 * the debt-transfer rows, with the label 求购金额 and the purchase fields.
 */
package com.pelbetro.assetsmanage.ui.casecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.PurchaseCase
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * Rows of the 求购案源 list: title, asset / buying type and area tags, amount and number.
 */
class TradeAdapter(list: MutableList<PurchaseCase>) :
    BaseQuickAdapter<PurchaseCase, BaseViewHolder>(R.layout.fragment_trade_list_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PurchaseCase) {
        // MathUtils.format returns a pair: its first part goes to mAmount and its second to
        // mAmountUnit.
        val amount = MathUtils.format(item.buyingAmount)
        // The area falls back to 全国 when both province and city are null. releaseTime is cut to
        // its first ten characters.
        holder.setText(R.id.mTitle, item.buyingTitle)
            .setText(R.id.mType, item.assetTypeTxt)
            .setText(R.id.mAttribute, item.buyingTypeTxt)
            .setText(R.id.mArea, listOfNotNull(item.province, item.city).joinToString("-").ifEmpty { "全国" })
            .setText(R.id.tv_amount, "求购金额：")
            .setText(R.id.mAmount, amount.first)
            .setText(R.id.mAmountUnit, amount.second)
            .setText(R.id.mNumber, "编号：${item.number}")
            .setText(R.id.mTime, item.releaseTime.take(10))
    }
}
