/*
 * Shows LawyerTag items as selectable chips whose background and text colour follow each item's
 * checked flag. check toggles that flag in place under a selection cap, and the two getters read
 * the current selection back out of data.
 */
package com.pelbetro.assetsmanage.ui.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.LawyerTag

class LawyerAuthAdapter(data: MutableList<LawyerTag>) :
    BaseQuickAdapter<LawyerTag, BaseViewHolder>(
        R.layout.activity_lawyer_auth_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: LawyerTag) {
        holder.setText(R.id.mTag, item.tagName)
            .setBackgroundResource(
                R.id.mTag,
                if (item.checked) R.drawable.bg_stroke_cd947e_solid_4dcd947e_radius_33_5dp else R.drawable.bg_shape_fafafb_radius_33_5dp
            )
            .setTextColorRes(
                R.id.mTag,
                if (item.checked) R.color.gold_CD947E else R.color.black_454951
            )
    }

    // At most 9 tags can be selected; unchecking is always allowed
    fun check(position: Int) {
        // Example: with 9 tags checked, tapping an unchecked one is ignored, while tapping a
        // checked one passes the second test and unchecks it.
        if (selectedItems.size < 9 || data[position].checked) {
            data[position].checked = !data[position].checked
            notifyItemChanged(position)
        }
    }

    /**
     * Both getters filter data on every access, so they reflect the latest toggles.
     */
    val selectedIds get() = data.filter { it.checked }.map { it.id }.toMutableList()

    val selectedItems get() = data.filter { it.checked }.toMutableList() as ArrayList<LawyerTag>
}
