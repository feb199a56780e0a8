/*
 * Sets a new password by phone and SMS code, in the mode given by the launching intent. getCode
 * asks for a reset SMS and locks the button for 60 seconds once the view model answers. confirm
 * checks the phone, code, password length and that both password fields match, then calls
 * forgetPassword with the mode. mForgetPass only closes the screen. mResetPass drops the stored
 * and in-memory token and returns to LoginActivity.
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
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityResetPassBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel

/**
 * Sets a new password with the phone and an SMS code. Type 100 is "forgot password" from the
 * log-in screen (back to log in afterwards); type 200 is "change password" from the settings, which
 * ends the session so the user logs in again with the new password.
 */
class ResetPassActivity : BaseActivity() {

    private lateinit var mBinding: ActivityResetPassBinding
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    /**
     * Lazy, so the intent is read on first use; a launch without the extra behaves as TYPE_FORGET.
     */
    private val mType by lazy { intent.getIntExtra("type", TYPE_FORGET) }
    private var mCountDown: CountDownTimer? = null

    companion object {
        const val TYPE_FORGET = 100
        const val TYPE_CHANGE = 200

        /** verifyCodeType of the reset-password SMS. */
        const val SMS_TYPE_RESET = 2

        /**
         * Callers that leave out type open the forgot-password mode.
         */
        fun intentTo(activity: AppCompatActivity, type: Int = TYPE_FORGET) {
            activity.startActivity(Intent(activity, ResetPassActivity::class.java).putExtra("type", type))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityResetPassBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        mViewModel.mSendSms.observe(this) {
            showToast(it)
            startCountDown()
        }
        mViewModel.mForgetPass.observe(this) {
            showToast("密码已重置，请登录")
            finish()
        }
        mViewModel.mResetPass.observe(this) {
            showToast("密码已修改，请重新登录")
            // Removes the keys RegisterActivity writes after sign-up, and clears the token in
            // AppManager, before going back to log in.
            sharedPreference().remove(this, "user_info")
            sharedPreference().remove(this, "token")
            AppManager.getInstance().mToken = null
            LoginActivity.backTo(mActivity)
        }
    }

    override fun init() {
        ImmersionBar.with(this).also {
            it.transparentStatusBar()
            showStatusBar()
            it.init()
        }
        // Only the heading differs between the two modes; the hint line below is the same for
        // both.
        mBinding.tvWelcome.text = if (mType == TYPE_CHANGE) "修改密码" else "找回密码"
        mBinding.tvPleaseInput.text = "请输入手机号和验证码，设置新密码"
        if (mType == TYPE_CHANGE) {
            // A signed-in user's phone is filled in; with no user info or no phone, the field
            // stays empty for typing.
            AppManager.getInstance().mUserInfo.value?.phone?.let { mBinding.mPhone.setText(it) }
        }
    }

    fun back(view: View) {
        finish()
    }

    fun getCode(view: View) {
        if (TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11) {
            showToast("请输入正确的手机号")
            return
        }
        mViewModel.sendSms(mBinding.mPhone.content, SMS_TYPE_RESET, mLoadingDialog)
    }

    fun confirm(view: View) {
        if (TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (mBinding.mVerifyCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (mBinding.mPassword.text.length < 6) {
            showToast("请输入不少于6位的新密码")
            return
        }
        // Compared as strings, since the two fields' Editable objects are distinct and would not
        // be equal as objects.
        if (mBinding.mPassword.text.toString() != mBinding.mConfirmPass.text.toString()) {
            showToast("两次输入的密码不一致")
            return
        }
        // One call serves both modes, with mType passed along with the fields.
        mViewModel.forgetPassword(
            mBinding.mPhone.content,
            mBinding.mVerifyCode.content,
            mBinding.mPassword.text,
            mBinding.mConfirmPass.text,
            mLoadingDialog,
            mType
        )
    }

    /** 60 s before another code can be asked for. */
    private fun startCountDown() {
        mBinding.mGetCode.isEnabled = false
        mCountDown?.cancel()
        mCountDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 1,200 ms left shows (1s) rather than (0s).
                mBinding.mGetCode.text = "(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                mBinding.mGetCode.text = "重新获取"
                mBinding.mGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so it never updates this screen's button after destruction.
        mCountDown?.cancel()
        super.onDestroy()
    }
}
