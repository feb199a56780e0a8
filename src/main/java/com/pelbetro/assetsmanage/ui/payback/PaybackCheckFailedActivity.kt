/*
 * Reads the order id and the rejection reason from the launching intent and shows the reason.
 * reUpload hands the order id to PayActivity and closes this screen.
 */
package com.pelbetro.assetsmanage.ui.payback

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityRefundCheckFailedBinding

/**
 * 回款审核未通过: shows the rejection reason; re-upload opens the voucher upload for the same order.
 */
class PaybackCheckFailedActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityRefundCheckFailedBinding

    private val mReasonForRejection by lazy { intent.getStringExtra("reasonForRejection") }
    private val mOrderId by lazy { intent.getStringExtra("orderId") }

    override fun getContentView(): View {
        mBinding = ActivityRefundCheckFailedBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "审核未通过"
        // When no reason was passed, only the label text is shown, not the word null.
        mBinding.mReasonForRejection.text = "驳回原因：${mReasonForRejection.orEmpty()}"
    }

    /**
     * The single View parameter is the signature a layout's android:onClick handler requires.
     */
    fun reUpload(v: View) {
        // Passing a null message id together with the orderId makes PayActivity skip loading the
        // message and go straight to upload. Finishing here keeps the rejection screen out of the
        // back stack.
        PayActivity.intentTo(this, null, orderId = mOrderId)
        finish()
    }

    companion object {
        fun intentTo(activity: AppCompatActivity, orderId: String?, reasonForRejection: String?) {
            val intent = Intent(activity, PaybackCheckFailedActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("reasonForRejection", reasonForRejection)
            activity.startActivity(intent)
        }
    }
}
