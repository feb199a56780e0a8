/*
 * Builds a two-tab pager for one office: an intro fragment and a lawyer-list fragment, both
 * created with the id from the launching intent. One titles list feeds both the TabAdapter and the
 * MagicIndicator navigator. ViewPagerHelper.bind keeps the indicator in step with pager swipes,
 * and tapping a title moves the pager.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivitySettledOfficeDetailBinding
import com.pelbetro.assetsmanage.ui.office.adapter.OfficeNavigatorAdapter
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 律所详情: the office's introduction and its lawyers, in two tabs.
 */
class OfficeDetailActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivitySettledOfficeDetailBinding

    /**
     * The office id; both tabs look their data up by it.
     */
    private val mId by lazy { intent.getStringExtra("id") }

    override fun getContentView(): View {
        mBinding = ActivitySettledOfficeDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "律所详情"
        // The order must match the fragments list below: index 0 is the intro and index 1 is the
        // lawyer list, and both the adapter and the navigator read titles by position.
        val titles = mutableListOf("律所简介", "律师团队")
        val fragments = listOf(
            OfficeIntroFragment.getInstance(mId),
            LawyerListFragment.getInstance(mId)
        )
        mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the two titles evenly across the indicator width instead of sizing
        // each one to its text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = OfficeNavigatorAdapter(mContext, titles,
            object : OfficeNavigatorAdapter.OnTitleItemClickedListener {
                override fun onTitleItemClicked(position: Int) {
                    mBinding.mVpDisplay.currentItem = position
                }
            })
        mBinding.mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    companion object {
        fun intentTo(activity: AppCompatActivity, id: String) {
            // The extra key must stay "id", because that is the key mId reads.
            activity.startActivity(Intent(activity, OfficeDetailActivity::class.java).also {
                it.putExtra("id", id)
            })
        }
    }
}
