/*
 * Shows the user's purchase requests the same way the debt-transfer screen shows transfers. It
 * even inflates the same ActivityMyDebtTransferBinding layout; only the title and the fragments'
 * transfer flag differ. Two MyCaseListFragment pages, listed and delisted, sit in a ViewPager. The
 * navigator's click listener moves the pager, and ViewPagerHelper.bind moves the indicator on
 * swipes.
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
 * 我的求购: listed / delisted purchase requests in two tabs.
 */
class MyPurchaseActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MyPurchaseActivity::class.java))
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
        mBinding.mTitleBar.mTitle.text = "我的求购"
        val titles = arrayOf("挂牌中", "已下架")
        // false makes each fragment load the user's purchase requests through findList instead of
        // transfers. The status values 1 and 2 follow the order of titles.
        val fragments = listOf(
            MyCaseListFragment.getInstance(false, 1),
            MyCaseListFragment.getInstance(false, 2)
        )
        mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, fragments, titles)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, titles.toList(),
            object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mBinding.mVpDisplay.currentItem = position
                }
            })
        mBinding.mMagicIndicator.navigator = commonNavigator
        // Without this binding, a swipe would change the page but leave the indicator on the old
        // title.
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
