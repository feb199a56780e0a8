/*
 * Binds the user to a law firm from text typed into one field. The confirm button is enabled only
 * while the trimmed text is not empty. confirm sends the text and the loading dialog to
 * LoginViewModel.additionalMaterials. A value emitted on mBindLawFirm replaces the in-memory user
 * info, saves it as JSON under "user_info" and opens MainActivity. Values on mError are shown as
 * toasts.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.showToast
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.content
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityBindLawFirmBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity

class BindLawFirmActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityBindLawFirmBinding
    /**
     * The view model is created on first access, which happens in initListener when the observers
     * are registered.
     */
    private val mViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            val intent = Intent(activity, BindLawFirmActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityBindLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace alone counts as empty. For example, "  " trims to length 0, so the
                // button stays disabled.
                mBinding.mConfirm.isEnabled = s?.let { TextUtils.getTrimmedLength(it) }!! > 0
            }
        })

        // The in-memory user info is updated before it is saved, so screens observing mUserInfo
        // see the new value at once. This activity is not finished after MainActivity opens.
        mViewModel.mBindLawFirm.observe(this) {
            showToast("操作成功！")
            AppManager.instance.mUserInfo.value = it
            this.sharedPreference().put(this, "user_info", Gson().toJson(it))
            MainActivity.intentTo(mActivity)
        }

        mViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
    }

    fun confirm(v: View) {
        mViewModel.additionalMaterials(mBinding.mEditText.content, mLoadingDialog)
    }
}
