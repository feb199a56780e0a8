/*
 * Sends the user to one of two follow-up screens: lawFirmName opens LawFirmSearchActivity and
 * inviteCode opens BindLawFirmActivity. No state is kept beyond the view binding, which
 * getContentView must create before any other override reads it.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityJoinLawFirmBinding
import com.pelbetro.assetsmanage.ui.user.BindLawFirmActivity

class JoinLawFirmActivity : BaseActivity() {
    private lateinit var mBinding: ActivityJoinLawFirmBinding

    /**
     * Registers nothing; this screen sets no listeners in code.
     */
    override fun initListener() {

    }

    override fun getContentView(): View {
        mBinding = ActivityJoinLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Makes the status bar transparent with dark icons.
     */
    override fun init() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    fun lawFirmName(v: View) {
        LawFirmSearchActivity.intentTo(mActivity)
    }

    fun inviteCode(v: View) {
        BindLawFirmActivity.intentTo(mActivity)
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, JoinLawFirmActivity::class.java))
        }
    }

}
