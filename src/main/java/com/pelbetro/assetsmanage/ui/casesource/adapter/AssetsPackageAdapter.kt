/*
 * Binds each claim row of a debt package to its layout: debtor name, the formatted total with its
 * unit, and the area.
 */
package com.pelbetro.assetsmanage.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Assets
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * The claims of a debt package: debtor, total and area.
 */
class AssetsPackageAdapter(list: MutableList<Assets>) :
    BaseQuickAdapter<Assets, BaseViewHolder>(R.layout.fragment_assets_package_detail_item, list) {

    override fun convert(holder: BaseViewHolder, item: Assets) {
        // format yields a pair: first is the number shown, second the unit beside it.
        val amount = MathUtils.format(item.debtorTotalValue)
        // Null parts drop out of the area: province and city give "province-city", one alone shows
        // by itself, and none gives empty text.
        holder.setText(R.id.mName, item.debtorName ?: "")
            .setText(R.id.mAmount, amount.first)
            .setText(R.id.mAmountUnit, amount.second)
            .setText(R.id.mArea, listOfNotNull(item.province, item.city).joinToString("-"))
    }
}
