/*
 * Offers the two kinds of listing a user can publish and hands off to PurchaseActivity, which
 * serves both. The transfer flag picks the form, and this chooser finishes itself after either
 * choice.
 */
package com.pelbetro.assetsmanage.ui.casecenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityCaseCenterPublishTypeBinding

/**
 * 发布: choose between publishing a debt transfer and a purchase request.
 */
class CaseCenterPublishTypeActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, CaseCenterPublishTypeActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityCaseCenterPublishTypeBinding

    override fun getContentView(): View {
        mBinding = ActivityCaseCenterPublishTypeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mTransfer.setOnClickListener {
            // Passing true switches PurchaseActivity to the debt-transfer form, and finishing here
            // means a back press from that form skips this chooser.
            PurchaseActivity.intentTo(this, true)
            finish()
        }
        mBinding.mPurchase.setOnClickListener {
            PurchaseActivity.intentTo(this)
            finish()
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "选择发布类型"
    }
}
