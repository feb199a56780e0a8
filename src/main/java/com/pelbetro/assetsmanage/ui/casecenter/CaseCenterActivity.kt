/*
 * Hosts a ViewPager of search fragments with a MagicIndicator tab strip whose tabs depend on the
 * user info held in AppManager. initTabs builds the titles and fragments and wires the adapter,
 * indicator and page listener, and it reruns whenever the user info changes. currentIndex is
 * seeded from the "current" extra in init, applied after a short delay, and kept in step by both
 * tab taps and swipes.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.pelbetro.assetsmanage.base.BaseSearchFragment
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityCaseCenterBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.TradeFragment
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.MyTaskNavigatorAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CaseCenterActivity : BaseStatusActivity() {
    companion object {
        /**
         * Opens the screen only when user info is loaded and authenticationStatus is 1; otherwise
         * the call does nothing and gives no feedback.
         */
        fun intentTo(activity: AppCompatActivity) {
            AppManager.instance.mUserInfo.value?.let {
                if (it.authenticationStatus == 1) {
                    activity.startActivity(Intent(activity, CaseCenterActivity::class.java))
                }
            }
        }

        /**
         * Clears activities above an existing instance of this screen and passes the tab index to
         * select, which init reads into currentIndex.
         */
        fun backTo(activity: AppCompatActivity, current: Int) =
            Intent(activity, CaseCenterActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.putExtra("current", current)
                activity.startActivity(it)
            }
    }

    private var currentIndex = 0
    private lateinit var mBinding: ActivityCaseCenterBinding
    override fun getContentView(): View =
        ActivityCaseCenterBinding.inflate(layoutInflater).let {
            mBinding = it
            it.root
        }

    override fun initListener() {
        // Rebuilding on every user-info change lets the DisposalFragment tab appear or vanish when
        // authenticationStatus or enterpriseOrIndividual changes.
        AppManager.instance.mUserInfo.observe(this) {
            initTabs()
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "案源中心"

        initTabs()

        // The index counts from the first tab shown, so 0 means the DisposalFragment tab when it
        // exists and DebtTransferFragment otherwise.
        currentIndex = intent.getIntExtra("current", 0)
        // Switch to the requested tab once the pager has been laid out
        MainScope().launch {
            // The 200 ms wait defers the switch past the initial layout, and false makes the jump
            // without animation.
            delay(200)
            mBinding.mVpDisplay.setCurrentItem(currentIndex, false)
        }

    }

    private fun initTabs() {
        val tabTitles = mutableListOf("债转案源", "求购案源")
        val mFragments = mutableListOf<BaseSearchFragment>(
            DebtTransferFragment.getInstance(),
            TradeFragment.getInstance()
        )
        // The DisposalFragment tab is prepended only when authenticationStatus is 1 and
        // enterpriseOrIndividual is 0, which shifts the other tabs right: TradeFragment is index 2
        // with it and index 1 without it.
        AppManager.instance.mUserInfo.value?.let {
            if (it.authenticationStatus == 1) {
                AppManager.instance.mUserInfo.value?.let {
                    if (it.enterpriseOrIndividual == 0) {
                        tabTitles.add(0, "处置案源")
                        mFragments.add(0, DisposalFragment.getInstance())
                    }
                }
            }
        }

        val mAdapter = TabAdapter(this.supportFragmentManager, mFragments, tabTitles.toTypedArray())
        // Keeping as many offscreen pages as there are fragments keeps every tab's fragment alive
        // while switching.
        mBinding.mVpDisplay.offscreenPageLimit = mFragments.size
        mBinding.mVpDisplay.adapter = mAdapter

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.isAdjustMode = true
        val mTitleItemClickedListener = object : MyTaskNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.setCurrentItem(position)
                currentIndex = position
            }
        }
        commonNavigator.adapter =
            MyTaskNavigatorAdapter(mContext, tabTitles, mTitleItemClickedListener)
        mBinding.mMagicIndicator.navigator = commonNavigator

        // Removing old listeners first stops repeated initTabs calls from stacking duplicate page
        // listeners.
        mBinding.mVpDisplay.clearOnPageChangeListeners()
        mBinding.mVpDisplay.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
