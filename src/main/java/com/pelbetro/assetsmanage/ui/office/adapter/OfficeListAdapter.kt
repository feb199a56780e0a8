/*
 * Binds each settled office to a row showing its name, province and city, member count, a rounded
 * logo and a horizontal tag strip. Implementing LoadMoreModule turns on the adapter library's
 * load-more support, so the host can append further pages. The tag strip uses OfficeListSubAdapter
 * with at most four cells, and the fourth cell holds the overflow count.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.SettledOffice
import com.pelbetro.assetsmanage.manager.OssManager

class OfficeListAdapter(list: MutableList<SettledOffice>) :
    BaseQuickAdapter<SettledOffice, BaseViewHolder>(
        R.layout.activity_settled_office_item,
        list
    ), LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, item: SettledOffice)
    {
        // When a part concatenates as the text null, that text and its separator are stripped. A
        // null province with city X gives X, province P with a null city gives P｜, and both null
        // give an empty string.
        holder.setText(R.id.mOfficeName, item.officeName)
            .setText(R.id.mArea, (item.province + "｜" + item.city).replace("null｜", "").replace("null", ""))
            .setText(R.id.mCount, "${item.groupNumber}人")

        val view = holder.getView<ImageView>(R.id.mAvatar)
        val url = OssManager.instance.getUrl(item.officeLogo)
        // All four corners get the same 5dp radius, converted to pixels for the rounded-corners
        // transformation. The default office image serves as both the placeholder and the error
        // image.
        val topLeft = context.dip2px(5F).toFloat()
        val topRight = context.dip2px(5F).toFloat()
        val bottomLeft = context.dip2px(5F).toFloat()
        val bottomRight = context.dip2px(5F).toFloat()
        view.load(url) {
            transformations(RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
            placeholder(R.mipmap.ic_office_default)
            error(R.mipmap.ic_office_default)
        }

        // At most four tags: the fourth cell shows how many more there are
        holder.getView<RecyclerView>(R.id.mSubRecyclerView).initLinearLayoutManager(RecyclerView.HORIZONTAL).adapter = OfficeListSubAdapter(item.tagVOS.take(4).toMutableList(), item.tagVOS.size - 3)
    }
}
