/*
 * Builds the case-source screen: a title, a ViewPager of search pages and a MagicIndicator tab
 * strip kept in step with it. initTabs decides which pages exist from the current user in
 * AppManager, so it runs from init and again on every change of the user LiveData. Each run
 * rebuilds the adapter, the navigator and the page listener together. The currentIndex field
 * carries the selected page between the listener, tab clicks and init.
 */
package com.pelbetro.assetsmanage.ui.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelbetro.assetsmanage.base.BaseFragment
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.databinding.FragmentCaseCenterBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.TradeFragment
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.MyTaskNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CaseCenterFragment : BaseFragment() {
    private lateinit var mBinding: FragmentCaseCenterBinding
    /**
     * Index of the last page chosen by swipe or tab click; init uses it to reopen on that page.
     */
    private var currentIndex: Int = 0

    companion object {
        fun getInstance(): CaseCenterFragment = CaseCenterFragment()
    }

    override fun initListener() {
        // Observed with this fragment as lifecycle owner, so each new or changed user value
        // rebuilds the tabs and may add or remove the disposal page.
        AppManager.getInstance().mUserInfo.observe(this) {
            initTabs()
        }
    }

    override fun init() {
        mBinding.mTitle.setText("案源中心")
        initTabs()
        // The false argument jumps straight to the saved page without a scroll animation.
        mBinding.mVpDisplay.setCurrentItem(currentIndex, false)
    }

    override fun getCustomContentView(): View {
        mBinding = FragmentCaseCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private fun initTabs() {
        // Titles and fragments are parallel lists: position n of the tab strip must show page n,
        // so any insertion goes into both at the same index.
        val tabs = mutableListOf("债转案源", "求购案源")
        val fragments = mutableListOf<BaseSearchFragment>(
            DebtTransferFragment.getInstance(),
            TradeFragment.getInstance()
        )
        AppManager.getInstance().mUserInfo.value.let {user ->
            if (user != null && user.authenticationStatus == 1) {
                if (AppManager.getInstance().mUserInfo.value?.enterpriseOrIndividual == 0) {
                    tabs.add(0, "处置案源")
                    // Inserting at 0 shifts the other pages: with three tabs, the debt-transfer
                    // page moves from 0 to 1 and the trade page from 1 to 2.
                    fragments.add(0, DisposalFragment.getInstance())
                }
            }
        }

        val mAdapter = TabAdapter(childFragmentManager, fragments, tabs.toTypedArray())
        // Keeps every page alive, so switching tabs never recreates a page's fragment.
        mBinding.mVpDisplay.offscreenPageLimit = fragments.size
        mBinding.mVpDisplay.adapter = mAdapter

        //指示器
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter =
            MyTaskNavigatorAdapter(mContext, tabs,
                object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
                    override fun onTitleItemClicked(position: Int) {
                        mBinding.mVpDisplay.currentItem = position
                        currentIndex = position
                    }
                }
            )


        mBinding.mMagicIndicator.navigator = commonNavigator
        mBinding.mVpDisplay.clearOnPageChangeListeners()
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
