/*
 * Takes a LawyerNews passed as a Serializable extra and uses only its title, for the title bar.
 */
package com.pelbetro.assetsmanage.ui.payback

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerNews
import com.pelbetro.assetsmanage.databinding.ActivityRefundCheckSuccessBinding

/**
 * 回款审核通过: shown for a payback message whose voucher was approved.
 */
class PaybackCheckSuccessActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityRefundCheckSuccessBinding

    /**
     * The cast is nullable, so a missing extra yields null instead of throwing.
     */
    private val mNews by lazy { intent.getSerializableExtra("news") as LawyerNews? }

    override fun getContentView(): View {
        mBinding = ActivityRefundCheckSuccessBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        // Falls back to 审核通过 when either the news or its title is null.
        mBinding.mTitleBar.mTitle.text = mNews?.title ?: "审核通过"
    }

    companion object {
        fun intentTo(activity: AppCompatActivity, news: LawyerNews) {
            val intent = Intent(activity, PaybackCheckSuccessActivity::class.java)
            // The news goes in as a Serializable and is read back with getSerializableExtra under
            // the same "news" key.
            intent.putExtra("news", news)
            activity.startActivity(intent)
        }
    }
}
