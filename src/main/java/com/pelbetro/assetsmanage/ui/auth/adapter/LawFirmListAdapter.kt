/*
 * Binds a list of LawyerOffice items to rows of the activity_law_firm_search_item layout, showing
 * only each office's officeName in the mLawFirmName view.
 */
package com.pelbetro.assetsmanage.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.LawyerOffice

class LawFirmListAdapter(data: MutableList<LawyerOffice>) :
    BaseQuickAdapter<LawyerOffice, BaseViewHolder>(
        R.layout.activity_law_firm_search_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: LawyerOffice) {
        holder.setText(R.id.mLawFirmName, item.officeName)
    }
}
