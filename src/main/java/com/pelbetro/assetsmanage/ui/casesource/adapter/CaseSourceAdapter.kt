/*
 * Binds each 我的案源 row to its layout; as a LoadMoreModule adapter it can show a load-more footer
 * for paged lists.
 */
package com.pelbetro.assetsmanage.ui.casesource.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.ui.casesource.StatusUtils
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * Rows of 我的案源: creditor, matching number, total and the status badge.
 */
class CaseSourceAdapter(list: MutableList<MyReport>) :
    BaseQuickAdapter<MyReport, BaseViewHolder>(R.layout.activity_law_firm_case_source_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyReport) {
        // A null creditor or time becomes empty text. The time keeps its first 10 characters, or
        // all of a shorter string.
        holder.setText(R.id.mName, item.creditorCompany ?: "")
            .setText(R.id.mMatchingNo, item.matchingNumber)
            .setText(R.id.mTotalAmount, MathUtils.formatToTenThousand(item.totalAmount))
            .setText(R.id.mTime, item.createTime?.take(10) ?: "")
        // The badge follows debtStatus through StatusUtils: 1–2 matching, 4–6 processing, 7 done,
        // and any other value stopped.
        StatusUtils.setStatus(item, holder.getView(R.id.mStatus))
    }
}
