/*
 * One form publishes either a purchase request or a debt transfer, chosen by the transfer extra
 * that mTransfer reads once. init relabels the name and amount fields for transfers and prefills
 * the phone from the logged-in user. submit checks the required fields, builds a JSON body with
 * the field names the chosen endpoint expects, and calls the view model. The success message
 * arrives on mSubmit; its observer shows a toast, reopens the case centre on the matching tab and
 * finishes this screen.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityPurchaseBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.casecenter.viewmodel.CaseCenterViewModel

/**
 * 发布求购 (saveBuyingByAssetManage), or with transfer = true 发布债权转让 (pcAddByAssetManage).
 * After a successful publish it returns to the matching tab of the case centre.
 */
class PurchaseActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity, transfer: Boolean = false) {
            activity.startActivity(Intent(activity, PurchaseActivity::class.java).putExtra("transfer", transfer))
        }
    }

    private lateinit var mBinding: ActivityPurchaseBinding
    private val mViewModel by lazy { createViewModel(CaseCenterViewModel::class.java) }
    private val mTransfer by lazy { intent.getBooleanExtra("transfer", false) }

    override fun getContentView(): View {
        mBinding = ActivityPurchaseBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mSubmit.setOnClickListener { submit() }
        mViewModel.mSubmit.observe(this) {
            showToast(it)
            // The disposal tab comes first for enterprise users (see CaseCenterActivity.initTabs).
            val offset = if (AppManager.instance.mUserInfo.value?.enterpriseOrIndividual == 0) 1 else 0
            // Worked cases: an enterprise user (enterpriseOrIndividual 0) publishing a purchase
            // gets 1 + 1, which is tab 2. An individual publishing a transfer gets 0 + 0, which is
            // tab 0. With no user info loaded, the offset is 0.
            CaseCenterActivity.backTo(this, offset + if (mTransfer) 0 else 1)
            finish()
        }
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = if (mTransfer) "发布债权转让" else "发布求购"
        if (mTransfer) {
            mBinding.tvName.text = "债权名称"
            mBinding.tvAmount.text = "转让指导价(元)"
        }
        // Falls back to an empty field when no user is loaded, which submit then rejects unless
        // the user types a number.
        mBinding.mPhone.setText(AppManager.instance.mUserInfo.value?.username ?: "")
    }

    private fun submit() {
        val name = mBinding.mName.getContent()
        val amount = mBinding.mAmount.getContent()
        val phone = mBinding.mPhone.getContent()
        // The description is optional; only name, amount and phone block submission.
        if (name.isBlank() || amount.isBlank() || phone.isBlank()) {
            showToast("请完善信息")
            return
        }
        val body = JsonObject()
        if (mTransfer) {
            body.addProperty("assetName", name)
            body.addProperty("transferGuidePrice", amount)
            body.addProperty("creatorPhone", phone)
            body.addProperty("debtorDescribe", mBinding.mDescribe.getContent())
            mViewModel.transferAdd(body, mLoadingDialog)
        } else {
            body.addProperty("buyingTitle", name)
            body.addProperty("buyingAmount", amount)
            body.addProperty("buyingPhone", phone)
            body.addProperty("buyingDescribe", mBinding.mDescribe.getContent())
            mViewModel.insertBuying(body, mLoadingDialog)
        }
    }
}
