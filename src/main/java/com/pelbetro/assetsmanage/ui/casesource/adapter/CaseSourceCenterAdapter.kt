/*
 * Binds each case-source centre row to its layout, with load-more support for paged lists.
 */
package com.pelbetro.assetsmanage.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.CaseCentre
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * Rows of the case-source centre: debtor, total, creditor type, area and batch number.
 */
class CaseSourceCenterAdapter(list: MutableList<CaseCentre>) :
    BaseQuickAdapter<CaseCentre, BaseViewHolder>(R.layout.activity_case_source_center_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CaseCentre) {
        // format yields a pair: first is the number shown, second the unit beside it.
        val amount = MathUtils.format(item.debtorTotalValue)
        // creditorType 13, 14 and 15 map to 抵押类, 担保类 and 信用类, and any other value leaves the type
        // blank. The number falls back from batchNumber to matchingNumber to empty. The area drops
        // null parts, so a city alone shows just the city.
        holder.setText(R.id.mName, item.debtorName ?: "")
            .setText(R.id.mAmount, amount.first)
            .setText(R.id.mAmountUnit, amount.second)
            .setText(R.id.mType, when (item.creditorType) { 13 -> "抵押类"; 14 -> "担保类"; 15 -> "信用类"; else -> "" })
            .setText(R.id.mArea, listOfNotNull(item.province, item.city).joinToString("-"))
            .setText(R.id.mNumber, item.batchNumber ?: item.matchingNumber ?: "")
            .setText(R.id.mTime, item.createTime?.take(10) ?: "")
    }
}
