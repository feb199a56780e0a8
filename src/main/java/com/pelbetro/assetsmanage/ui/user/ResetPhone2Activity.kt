/*
 * Second step of changing the account's phone number: it collects a new number and an SMS code,
 * then submits them along with the password handed over by the intent and the phone currently
 * stored in AppManager's user info. Sending a code goes through LoginViewModel. When that view
 * model reports success, a 60-second countdown starts on the send button. Submitting goes through
 * SystemViewModel. On success, the stored user info and token are removed, the in-memory token is
 * cleared, and the user is sent back to login. Errors from either view model are shown as toasts.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityResetPhone2Binding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.utils.KeyboardUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ResetPhone2Activity : BaseStatusActivity() {
    companion object {
        /**
         * The password travels under the "password" extra, which mPassword reads back lazily.
         */
        fun intentTo(activity: AppCompatActivity, password: String) {
            val intent: Intent = Intent(activity, ResetPhone2Activity::class.java)
            intent.putExtra("password", password)
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityResetPhone2Binding

    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private val mLoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    /**
     * Holds the running countdown so onDestroy can stop it. Each new send reassigns it.
     */
    private var mDisposable: Disposable? = null

    /**
     * This is null if the screen was opened without the extra. In that case verify does nothing.
     */
    private val mPassword: String? by lazy { intent.getStringExtra("password") }

    /**
     * Countdown length in seconds. It also sets the emission count used below.
     */
    private val totalTime: Long = 60L

    override fun getContentView(): View {
        mBinding = ActivityResetPhone2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // One shared watcher rule is applied to both fields, so editing either one re-evaluates
        // the button.
        arrayListOf(mBinding.mMobile, mBinding.mVerifyCode).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Verify stays disabled until both the new number and the code are non-empty.
                    mBinding.mVerify.isEnabled = !mBinding.mMobile.isNullOrEmpty() && !mBinding.mVerifyCode.isNullOrEmpty()
                }
            })
        }

        mLoginViewModel.mSendSms.observe(this, { msg ->
            showToast(msg)
            // intervalRange(0, 61, 0, 1, SECONDS) emits 0 at once and then 1..60 one second apart.
            // The label therefore reads "(60s)" first and "(0s)" last, after which completion
            // re-enables the button.
            mDisposable = Flowable.intervalRange(
                    0,
                    totalTime + 1,
                    0,
                    1,
                    TimeUnit.SECONDS
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The button is disabled at subscription, so it cannot be tapped again
                        // until the countdown completes.
                        mBinding.mSendVerifyCode.isEnabled = false
                        KeyboardUtil.requestFocusAndShowKeyboard(mBinding.mVerifyCode)
                    }
                    .doOnNext { second ->
                        mBinding.mSendVerifyCode.text = "(${totalTime - second}s)"
                    }
                    .doOnComplete {
                        mBinding.mSendVerifyCode.text = "重新获取"
                        mBinding.mSendVerifyCode.isEnabled = true
                    }
                    .subscribe()

        })

        mLoginViewModel.mError.observe(this, { error ->
            showToast(error)
        })

        mViewModel.mConfirmNewUsername.observe(this, { msg ->
            showToast("您已修改成功，请重新登录")
            // Both the persisted session and the AppManager token are dropped, so the next login
            // starts without the old credentials.
            sharedPreference().remove(this, "user_info")
            sharedPreference().remove(this, "token")
            AppManager.getInstance().mToken = null
            LoginActivity.backTo(mActivity)
        })
        mViewModel.mError.observe(this, { error ->
            showToast(error)
        })
    }

    override fun init() {

    }

    override fun onDestroy() {
        // Stops the interval so its callbacks no longer touch views of a destroyed activity.
        mDisposable?.dispose()
        super.onDestroy()
    }

    fun sendVerifyCode(v: View) {
        if (mBinding.mMobile.isNullOrEmpty()) {
            showToast("请输入手机号码")
            return
        }
        // Only the length is checked. Any 11-character entry passes on to sendSms.
        if (mBinding.mMobile.length() != 11) {
            showToast("手机号格式错误")
            return
        }
        mLoginViewModel.sendSms(mBinding.mMobile.getContent(), 3, mLoadingDialog)
    }

    fun verify(v: View) {
        // The old phone falls back to an empty string when no user info is loaded.
        mPassword?.let {
            mViewModel.confirmNewUsername(mBinding.mMobile.getContent(), mBinding.mVerifyCode.getContent(), AppManager.getInstance().mUserInfo.value?.phone
                    ?: "", it, mLoadingDialog)
        }
    }
}
