/*
 * Offers a choice between two certification screens: personal opens LawyerAuth2Activity and
 * enterprise opens LawFirmAuthActivity, while the back control closes this screen. getContentView
 * creates the binding that initListener reads, so it must run first or the lateinit property
 * throws.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityAuthTypeBinding

class AuthTypeActivity : BaseActivity() {
    private lateinit var mBinding: ActivityAuthTypeBinding

    override fun initListener() {
        mBinding.mBack.setOnClickListener { finish() }
    }

    override fun getContentView(): View {
        mBinding = ActivityAuthTypeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@AuthTypeActivity.showStatusBar()
            init()
        }
    }

    /**
     * Takes a View to match the signature of a layout click handler; the View itself is unused, as
     * in enterprise.
     */
    fun personal(v: View) {
        LawyerAuth2Activity.intentTo(mActivity)
    }

    fun enterprise(v: View) {
        LawFirmAuthActivity.intentTo(mActivity)
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AuthTypeActivity::class.java))
        }
    }

}
