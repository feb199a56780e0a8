/*
 * Shows one lawyer's details. init reads the "id" extra and asks SystemViewModel to load that
 * lawyer. When mLawyerDetail emits, the observer registered in initListener fills in the avatar,
 * name, years of practice, tags and intro. Tags are shown by LawyerDetailTagAdapter in a
 * flexbox-laid RecyclerView. contactLawyer dials the consumer phone held by AppManager, not a
 * number taken from the loaded lawyer.
 */
package com.pelbetro.assetsmanage.ui.office

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.bean.LawyerDetail
import com.pelbetro.assetsmanage.databinding.ActivityRecommendLawyerDetailBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.office.adapter.LawyerDetailTagAdapter
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.URLImageParser
import com.pelbetro.assetsmanage.utils.Utils
import com.pelbetro.assetsmanage.widget.AvatarLayout

/**
 * 推荐律师详情
 */
class RecommendLawyerDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityRecommendLawyerDetailBinding
    private val mSystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    /**
     * Read lazily from the launching intent. It is null when the activity starts without an "id"
     * extra, and then init requests nothing.
     */
    private val mId by lazy { intent.getStringExtra("id") }
    private val mOfficeName by lazy { intent.getStringExtra("officeName") }

    /**
     * Starting list given to mAdapter. Later tag lists replace the adapter's data through
     * setNewInstance.
     */
    private val mTags: MutableList<String> = mutableListOf()

    private val mAdapter by lazy {
        LawyerDetailTagAdapter(mTags)
    }

    override fun getContentView(): View {
        mBinding = ActivityRecommendLawyerDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mSystemViewModel.mLawyerDetail.observe(this) {
            // Decoded again on every emission and passed to the avatar as its bitmap argument,
            // alongside the avatar URL and the lawyer name.
            val defaultBitmap = BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_head_default_lawyer
            )
            mBinding.mAvatar.init(
                it.avatar,
                it.lawyerName,
                backgroundColor = R.color.gray_E0E0E0,
                textColor = R.color.main_color,
                bitmap = defaultBitmap
            )
            mBinding.mName.text = "${it.lawyerName}律师"
            // A non-positive operationTime is shown as 1: 0 gives "1年", while 5 gives "5年".
            mBinding.mOperationTime.text =
                "${if (it.operationTime > 0) it.operationTime else 1}年"
            // An empty tag list hides the tag section. Otherwise the adapter's data is replaced
            // with a mutable copy of tagNames.
            if (it.tagNames.isEmpty()) mBinding.mLayoutTags.visibility = View.GONE else mAdapter.setNewInstance(it.tagNames.toMutableList())
            // A null or blank simpleInfo shows "暂无". Any other value is rendered as HTML, with
            // URLImageParser handling images for mSimpleInfo.
            mBinding.mSimpleInfo.text = it.simpleInfo?.takeIf { it.isNotBlank() }?.let {
                Html.fromHtml(it, URLImageParser(mContext, mBinding.mSimpleInfo), null)
            } ?: "暂无"
        }
    }

    override fun init() {
        mBinding.mTitle.text = "律师详情"
        ImmersionBar.with(this).run {
            transparentStatusBar()
            // The status-bar text is dark only when the app is not in night mode.
            statusBarDarkFont(!Utils.isNightMode(this@RecommendLawyerDetailActivity))
            init()
        }

        mBinding.mRecyclerView.run {
            // The flexbox layout lets tags wrap onto further rows instead of forming a single
            // list.
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = mAdapter
        }

        // Passes mLoadingDialog along with the id to the view model.
        mId?.let { mSystemViewModel.getLawyerInfoByAssetManage(it, mLoadingDialog) }

    }

    /**
     * Public with a single View argument, the signature an XML onClick attribute needs.
     * ACTION_DIAL opens the dialer prefilled and does not place the call. A null phone yields just
     * "tel:".
     */
    fun contactLawyer(v: View) {
        val mConsumerPhone = AppManager.getInstance().mConsumerPhone
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mConsumerPhone.orEmpty()}")))
    }

    companion object {
        /**
         * Writes the extras that the lazy mId and mOfficeName read back.
         */
        fun intentTo(activity: AppCompatActivity, id: String, officeName: String?) {
            activity.startActivity(
                Intent(
                    activity,
                    RecommendLawyerDetailActivity::class.java
                ).also {
                    it.putExtra("id", id)
                    it.putExtra("officeName", officeName)
                }
            )
        }
    }
}
