/*
 * Supplies the home screen's banner pages: for each Banner it inflates an image item and loads
 * fileCompleteAddress into it with Coil. The same drawable serves as both placeholder and error
 * image, so a slot shows that picture until loading succeeds and keeps it if loading fails.
 */
package com.pelbetro.assetsmanage.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.Banner
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mData: MutableList<Banner>, context: Context) :
    BannerAdapter<Banner, HomeBannerAdapter.BannerViewHolder>(mData) {

    /**
     * Kept only for inflating item layouts in onCreateHolder.
     */
    var context: Context = context

    /**
     * 自己的逻辑实现，可使用图片加载框架
     */
    override fun onBindView(holder: BannerViewHolder?, data: Banner?, position: Int, size: Int) {
        // A null holder or image view skips loading; each bind queues a new request targeted at
        // that view.
        holder?.imageView?.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(data?.fileCompleteAddress).target(it)
                    .placeholder(R.mipmap.ic_banner_item)
                    .error(R.mipmap.ic_banner_item).build()
            )
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_home_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }

}
