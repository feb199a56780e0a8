/*
 * Registers a new account through LoginViewModel. getCode checks the phone and asks for a register
 * SMS; the reply starts a 60-second lock on the code button. register checks the phone, code,
 * password length and agreement box before calling the view model. The mRegister reply decides
 * what comes next: a non-empty token is stored in AppManager and shared preferences, then
 * MainActivity opens. Without a token the screen just finishes. Errors from any request arrive on
 * mError as a toast.
 */
package com.pelbetro.assetsmanage.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityRegisterBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity

/**
 * Registers an account with the phone, the SMS code, a password and an optional invitation code.
 * When the server answers with a session it is kept like a log-in and the main screen opens;
 * otherwise the user goes back to log in.
 */
class RegisterActivity : BaseActivity() {

    private lateinit var mBinding: ActivityRegisterBinding
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    /**
     * Held so that a new countdown can cancel the one running and onDestroy can stop it.
     */
    private var mCountDown: CountDownTimer? = null

    companion object {
        /** verifyCodeType of the register SMS. */
        const val SMS_TYPE_REGISTER = 1

        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityRegisterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        // The countdown starts only when the SMS request answers, not when the button is tapped,
        // so a failed request leaves the button enabled.
        mViewModel.mSendSms.observe(this) {
            showToast(it)
            startCountDown()
        }
        mViewModel.mRegister.observe(this) {
            showToast("注册成功")
            // A null reply or an empty token counts as registered without a session, so the user
            // returns and signs in by hand.
            if (it != null && it.token.isNotEmpty()) {
                AppManager.getInstance().mToken = it.token
                AppManager.getInstance().mUserInfo.value = it.userInfo
                // Stored under "token" and "user_info", the same keys ResetPassActivity removes
                // when a password change ends the session.
                sharedPreference().also { sp ->
                    sp.put(this, "token", it.token)
                    sp.put(this, "user_info", Gson().toJson(it.userInfo))
                }
                // The session is stored in memory and in preferences before MainActivity is
                // started.
                MainActivity.intentTo(mActivity)
                // Closes this screen and the log-in screen beneath it.
                finishAffinity()
            } else {
                finish()
            }
        }
    }

    override fun init() {
        ImmersionBar.with(this).also {
            it.transparentStatusBar()
            showStatusBar()
            it.init()
        }
    }

    fun back(view: View) {
        finish()
    }

    fun login(view: View) {
        // Does the same as back.
        finish()
    }

    fun getCode(view: View) {
        // getTrimmedLength ignores leading and trailing whitespace, so eleven digits padded with
        // spaces still pass.
        if (TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11) {
            showToast("请输入正确的手机号")
            return
        }
        mViewModel.sendSms(mBinding.mPhone.content, SMS_TYPE_REGISTER, mLoadingDialog)
    }

    fun register(view: View) {
        if (TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (mBinding.mVerifyCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        // Counts raw characters, spaces included: 5 fails and 6 passes.
        if (mBinding.mPassword.text.length < 6) {
            showToast("请输入不少于6位的密码")
            return
        }
        // The agreement box is checked last, so field errors are reported before it.
        if (!mBinding.mCheckBox.isChecked) {
            showToast("请先阅读并同意《用户协议》和《隐私协议》")
            return
        }
        // The invitation code is sent even when empty; only the phone, code and password are
        // checked above.
        mViewModel.register(
            mBinding.mPhone.content,
            mBinding.mVerifyCode.content,
            mBinding.mInviteCode.content,
            mBinding.mPassword.text,
            mLoadingDialog
        )
    }

    fun userAgreement(view: View) {
        X5WebActivity.intentTo(mActivity, "示例应用用户协议", "https://www.assets.example/xieyi/zhyhxy.html")
    }

    fun privacyAgreement(view: View) {
        X5WebActivity.intentTo(mActivity, "示例应用隐私协议", "https://www.assets.example/xieyi/zhzgptysyy.html")
    }

    /** 60 s before another code can be asked for. */
    private fun startCountDown() {
        mBinding.mGetCode.isEnabled = false
        mCountDown?.cancel()
        mCountDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label runs from 60 to 1 rather than 59 to 0: with 59,400 ms
                // left, (59,400 + 999) / 1000 = 60.
                mBinding.mGetCode.text = "(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                mBinding.mGetCode.text = "重新获取"
                // Re-enabled only here or by a fresh start; cancel alone would leave the button
                // disabled.
                mBinding.mGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so no tick writes to this screen's button after it is destroyed.
        mCountDown?.cancel()
        super.onDestroy()
    }
}
