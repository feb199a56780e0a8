/*
 * Runs the login screen: it checks the phone, password and agreement inputs, then asks
 * LoginViewModel to log in. The observers registered in initListener receive the outcome. A
 * failure becomes a toast. A success stores the token and user info both in AppManager and in
 * shared preferences, then opens MainActivity and closes this screen. The remaining handlers open
 * registration, password reset or the agreement pages.
 */
package com.pelbetro.assetsmanage.ui.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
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
import com.pelbetro.assetsmanage.databinding.ActivityLoginBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.tencent.smtt.sdk.QbSdk

class LoginActivity : BaseActivity() {

    private lateinit var mBinding: ActivityLoginBinding
    /**
     * Created lazily on first access, so the first call in initListener builds it.
     */
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    override fun getContentView(): View {
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) {
            showToast(it)
        }
        // The token is kept in memory for the running app and persisted as "token" and "user_info"
        // (the user info as Gson JSON).
        mViewModel.mLogin.observe(this) {
            AppManager.getInstance().mToken = it.token
            AppManager.getInstance().mUserInfo.value = it.userInfo
            sharedPreference().also { sp ->
                sp.put(this, "token", it.token)
                sp.put(this, "user_info", Gson().toJson(it.userInfo))
            }
            MainActivity.intentTo(mActivity)
            // Finishing here removes login from the back stack, so Back from MainActivity does not
            // return to it.
            finish()
        }
    }

    override fun init() {
        ImmersionBar.with(this).also {
            it.transparentStatusBar()
            showStatusBar()
            it.init()
        }
        Log.e("QbSdk", "init: ${QbSdk.getX5CoreLoadHelp(this)}")
    }

    fun register(view: View) {
        RegisterActivity.intentTo(mActivity)
    }

    fun login(view: View) {
        // Checks run in a fixed order: empty phone, empty password, wrong phone length, unchecked
        // agreement. The first failure shows its toast and stops, so only one message appears per
        // tap.
        if(mBinding.mPhone.isNullOrEmpty()){
            showToast("请输入手机号码")
            return
        }
        if(mBinding.mPassword.text.isEmpty()){
            showToast("请输入密码")
            return
        }
        // Only leading and trailing whitespace is trimmed, and digits are not checked. For
        // example, "138 0013 8000" has 13 characters and is rejected, while " 13800138000 " trims
        // to 11 and passes.
        if(TextUtils.getTrimmedLength(mBinding.mPhone.content) != 11){
            showToast("请输入正确的手机号")
            return
        }
        if(!mBinding.mCheckBox.isChecked){
            showToast("请先阅读并同意《用户协议》和《隐私协议》")
            return
        }
        // The loading dialog is handed over, and the result comes back through mLogin or mError
        // rather than a return value.
        mViewModel.login(mBinding.mPhone.content, mBinding.mPassword.text, mLoadingDialog)
    }

    fun forgetPass(view: View) {
        ResetPassActivity.intentTo(mActivity)
    }

    fun userAgreement(view: View) {
        X5WebActivity.intentTo(mActivity, "示例应用用户协议", "https://www.assets.example/xieyi/zhyhxy.html")
    }

    fun privacyAgreement(view: View) {
        X5WebActivity.intentTo(mActivity, "示例应用隐私协议", "https://www.assets.example/xieyi/zhzgptysyy.html")
    }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        // Clears the back stack and starts login as the root of a new task
        fun backTo(activity: Context) {
            Intent(activity, LoginActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(it)
            }
        }
    }
}
