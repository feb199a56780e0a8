/*
 * Shows a static waiting screen titled 审核中. It receives no extras and loads nothing, so it has no
 * listeners and no view model.
 */
package com.pelbetro.assetsmanage.ui.payback

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityWaitingBinding

/**
 * 回款凭证审核中: shown for a payback message whose voucher is still being reviewed.
 */
class PaybackCheckActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityWaitingBinding

    override fun getContentView(): View {
        mBinding = ActivityWaitingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "审核中"
    }

    companion object {
        /**
         * Starts the screen with an empty intent, so nothing about the reviewed message is passed.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, PaybackCheckActivity::class.java))
        }
    }
}
