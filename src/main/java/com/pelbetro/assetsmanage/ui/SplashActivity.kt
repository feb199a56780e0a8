/*
 * Routes the launch: init makes the status bar transparent, then either calls start at once or
 * first shows PrivacyDialog, whose confirm stores the agreement flag before start. start chooses
 * between the main and log-in screens from the two stored session values, then finishes the splash
 * in both cases.
 */
package com.pelbetro.assetsmanage.ui

import android.view.View
import com.alnonor.frame.extend.sharedPreference
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.databinding.ActivitySplashBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.widget.PrivacyDialog

/**
 * The launcher. On the first run the user must accept the privacy terms (declining closes the
 * app). Then the session stored at log-in ("token" and "user_info") is restored into AppManager
 * and the main screen opens; without one the log-in screen opens.
 */
class SplashActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding

    override fun getContentView(): View {
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
    }

    override fun init() {
        ImmersionBar.with(this).transparentStatusBar().init()
        // Comparing with true treats a missing flag, read as null, as not yet agreed.
        if (sharedPreference().get<Boolean>(this, KEY_PRIVACY_AGREED) == true) {
            start()
        } else {
            PrivacyDialog(this, object : PrivacyDialog.OnClickListener {
                override fun onClick(dialog: PrivacyDialog, type: PrivacyDialog.Type) {
                    if (type == PrivacyDialog.Type.CONFIRM) {
                        // Saved before start so the dialog is skipped from the next launch on.
                        sharedPreference().put(this@SplashActivity, KEY_PRIVACY_AGREED, true)
                        start()
                    } else {
                        finish()
                    }
                }
            }).show()
        }
    }

    private fun start() {
        val token = sharedPreference().get<String>(this, "token")
        val userJson = sharedPreference().get<String>(this, "user_info")
        // Stored JSON that fails to parse is logged and treated as no user, which leads to log-in
        // rather than a crash.
        val userInfo = if (userJson.isNullOrEmpty()) null else try {
            Gson().fromJson(userJson, UserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Both values are needed; a token without a usable user, or the reverse, opens log-in.
        if (!token.isNullOrEmpty() && userInfo != null) {
            AppManager.getInstance().mToken = token
            AppManager.getInstance().mUserInfo.value = userInfo
            MainActivity.intentTo(mActivity)
        } else {
            LoginActivity.intentTo(mActivity)
        }
        // Removes the splash from the back stack so Back from the next screen does not return to
        // it.
        finish()
    }

    companion object {
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }
}
