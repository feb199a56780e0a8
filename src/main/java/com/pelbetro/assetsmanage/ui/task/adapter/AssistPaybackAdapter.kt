/*
 * Binds each AssistPayback to a row. The row shows its creation time reformatted to Chinese date
 * text, the assist and implement amounts with thousand separators and a 元 suffix, the flow name
 * and the remark. The amount block, dotted line and remark are hidden when the logged-in user's
 * enterpriseOrIndividual is 1 and shown otherwise, and this is read from AppManager on every bind.
 * Implementing LoadMoreModule lets the host page the list.
 */
package com.pelbetro.assetsmanage.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.AssistPayback
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.utils.DateTimeUtil
import com.pelbetro.assetsmanage.utils.MathUtils

class AssistPaybackAdapter(list: MutableList<AssistPayback>)  : BaseQuickAdapter<AssistPayback, BaseViewHolder>(
    R.layout.activity_assist_payback_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AssistPayback) {
        holder.setText(
            R.id.mTime,
            DateTimeUtil.changeFormat(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss")
        ).setText(R.id.mAmount, "${MathUtils.formatWithComma(item.assistMoney)}元")
          .setText(R.id.mAmountBack, "${MathUtils.formatWithComma(item.implementMoney)}元")
          .setText(R.id.mFlow, item.disposalName)
          .setText(R.id.mRemark, item.remark)

        // Both branches set all four views because rows are recycled and would otherwise keep an
        // earlier row's visibility. If the user info is null, the comparison is false and the
        // views are shown.
        if(AppManager.getInstance().mUserInfo.value?.enterpriseOrIndividual == 1){
            holder.setGone(R.id.mLayoutAmount, true)
                .setGone(R.id.mDottedLine, true)
                .setGone(R.id.mLayoutRemark, true)
                .setGone(R.id.mRemark, true)
        }else{
            holder.setGone(R.id.mLayoutAmount, false)
                .setGone(R.id.mDottedLine, false)
                .setGone(R.id.mLayoutRemark, false)
                .setGone(R.id.mRemark, false)
        }
    }
}
