/*
 * Loads one purchase request by the id extra and fills the detail view when mPurchaseDetail fires.
 * Without an id no request is made and the view stays empty. Missing fields fall back to 暂无 or 全国.
 * The buyer's phone is kept in mPhone, so callPhone can open the dialer only after the detail has
 * arrived.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityPurchaseDetailBinding
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel
import com.pelbetro.assetsmanage.utils.MathUtils

/**
 * 求购详情 (GET lvmeng-plaza/buying/queryDetail); callPhone dials the buyer.
 */
class PurchaseDetailActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity, id: String) {
            activity.startActivity(Intent(activity, PurchaseDetailActivity::class.java).putExtra("id", id))
        }
    }

    private lateinit var mBinding: ActivityPurchaseDetailBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private var mPhone: String? = null

    override fun getContentView(): View {
        mBinding = ActivityPurchaseDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mPurchaseDetail.observe(this) { data ->
            mBinding.mTitle.text = data.buyingTitle
            mBinding.mNumber.text = data.number
            mBinding.mType.text = data.assetTypeTxt
            mBinding.mBuyingType.text = data.buyingTypeTxt
            // Province and city are joined with a dash, skipping nulls. Province P with city C
            // gives P-C, a province alone gives just P, and neither gives 全国.
            mBinding.mArea.text = listOfNotNull(data.province, data.city).joinToString("-").ifEmpty { "全国" }
            mBinding.mAmount.text = if (data.buyingAmount.isNullOrBlank()) "暂无" else "${MathUtils.formatWithComma(data.buyingAmount)}元"
            mBinding.mPrincipalScope.text = data.assetPrincipalScopeTxt ?: "暂无"
            // Only when both bounds are missing does it show 暂无. A single bound keeps its dash, so
            // a min of 5 with no max shows 5-.
            mBinding.mDiscount.text = if (data.discountMin == null && data.discountMax == null) "暂无"
            else "${data.discountMin ?: ""}-${data.discountMax ?: ""}"
            mBinding.mInstitution.text = data.institutionName
            mBinding.mTime.text = data.releaseTime
            // A missing view count shows as 0人.
            mBinding.mViewer.text = "${data.viewCount ?: 0}人"
            mBinding.mDescribe.text = data.buyingDescribe ?: "暂无"
            mPhone = data.buyingPhone
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "求购详情"
        intent.getStringExtra("id")?.let {
            mViewModel.queryDetail(it, mLoadingDialog)
        }
    }

    fun callPhone(view: View) {
        if (mPhone.isNullOrBlank()) {
            showToast("暂无联系电话")
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mPhone")))
    }
}
