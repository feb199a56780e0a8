/*
 * Shows an asset's documents as one pager tab per document group. init first checks the asset id.
 * It then takes the groups from the AppManager cache or, when that is null or empty, asks
 * LawyerFirmViewModel for them. The mTopDict observer writes the loaded groups back to the cache,
 * and both paths end in setTabs. setTabs builds one DocumentFragment per group and binds the
 * MagicIndicator title strip to the ViewPager, so a title click and a swipe select the same page.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.bean.TopDict
import com.pelbetro.assetsmanage.databinding.ActivityDocumentBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 资料: the asset's archive files, one tab per 资料 group (AppManager.mTopDict, loaded here when
 * the main screen has not loaded it yet), each a DocumentFragment.
 */
class DocumentActivity : BaseStatusActivity() {

    companion object {
        /**
         * A null disposalStatus travels as -1, so the extra is always an Int.
         */
        fun intentTo(activity: AppCompatActivity, assetsDetail: AssetsDetail?, disposalStatus: Int?) {
            activity.startActivity(
                Intent(activity, DocumentActivity::class.java)
                    .putExtra("assetsDetail", assetsDetail)
                    .putExtra("disposalStatus", disposalStatus ?: -1)
            )
        }
    }

    private lateinit var mBinding: ActivityDocumentBinding
    private val mViewModel by lazy { createViewModel(LawyerFirmViewModel::class.java) }
    private val mAssetsDetail: AssetsDetail? by lazy { intent.getSerializableExtra("assetsDetail") as AssetsDetail? }

    override fun getContentView(): View {
        mBinding = ActivityDocumentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Storing the groups in AppManager lets later openings skip the request, and setTabs runs
        // on the same list.
        mViewModel.mTopDict.observe(this) {
            AppManager.instance.mTopDict = it
            setTabs(it)
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "资料"
        // Without an asset id there is nothing to query per group, so after the toast the screen
        // stays empty and no request is made.
        if (mAssetsDetail?.id == null) {
            showToast("暂无资料")
            return
        }
        val topDict = AppManager.instance.mTopDict
        if (topDict.isNullOrEmpty()) mViewModel.getInformationTopDict(mLoadingDialog) else setTabs(topDict)
    }

    private fun setTabs(groups: List<TopDict>) {
        // The guard is repeated here because the observer path also reaches setTabs.
        val assetId = mAssetsDetail?.id ?: return
        val titles = groups.map { it.groupName }
        val fragments = groups.map { DocumentFragment.getInstance(assetId, it.id) }
        // Keeps every group's page alive so its list is not reloaded when swiping back; an empty
        // group list still passes 1.
        mBinding.mVpDisplay.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.mVpDisplay.adapter = TabAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        val commonNavigator = CommonNavigator(mContext)
        // Up to four titles share the strip's width; with five or more each title keeps its own
        // width and the strip scrolls.
        commonNavigator.isAdjustMode = groups.size <= 4
        commonNavigator.adapter = MyTaskNavigatorAdapter(mContext, titles, object :
            MyTaskNavigatorAdapter.OnTitleItemClickedListener {
            override fun onTitleItemClicked(position: Int) {
                mBinding.mVpDisplay.currentItem = position
            }
        })
        mBinding.mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.mMagicIndicator, mBinding.mVpDisplay)
    }
}
