/*
 * Hosts two MyCaseListFragment pages for the user's own debt transfers, one per listing status, in
 * a ViewPager with a MagicIndicator CommonNavigator as its tab strip. Tapping a title moves the
 * pager through the navigator's click listener, while ViewPagerHelper.bind moves the indicator
 * when the user swipes. The two directions of sync therefore come from two separate calls, and
 * both are needed.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityMyDebtTransferBinding
import com.pelbetro.assetsmanage.ui.casecenter.fragment.MyCaseListFragment
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.MyTaskNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的债转: listed / delisted debt transfers in two tabs.
 */
class MyDebtTransferActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyDebtTransferActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityMyDebtTransferBinding

    override fun getContentView(): View {
        mBinding = ActivityMyDebtTransferBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的债转"
        val titles = arrayOf("挂牌中", "已下架")
        // The first argument, true, selects transfer listings. The second is the assetStatus, 1
        // for listed and 2 for delisted, in the same order as titles, so tab i shows fragments[i].
        val fragments = listOf(
            MyCaseListFragment.getInstance(true, 1),
            MyCaseListFragment.getInstance(true, 2)
        )
        mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, fragments, titles)
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the two titles evenly across the full width of the strip.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, titles.toList(),
            object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mBinding.mVpDisplay.currentItem = position
                }
            })
        mBinding.mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
