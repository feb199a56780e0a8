/*
 * First step of changing the phone number: it shows the current phone from AppManager's user info
 * and asks for the account password. It then checks both through SystemViewModel. When the check
 * reports success, ResetPhone2Activity is opened with the password as typed, so the next step can
 * reuse it. Failures are shown as toasts.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityResetPhoneBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.system.SystemViewModel

class ResetPhoneActivity : BaseStatusActivity() {
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, ResetPhoneActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityResetPhoneBinding

    private val mViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    override fun getContentView(): View {
        mBinding = ActivityResetPhoneBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mCheckOriginalPass.observe(this, {
            // The password is read from the field when the result arrives, not when the request
            // was sent, so any edits made in between are what gets passed on.
            ResetPhone2Activity.intentTo(mActivity, mBinding.mPassword.getContent())
        })
        mViewModel.mError.observe(this, { error ->
            showToast(error)
        })
    }

    override fun init() {
        // If no user info is loaded, the field is left empty, and that empty value is what gets
        // checked.
        mBinding.mMobile.text = AppManager.getInstance().mUserInfo.value?.phone
        mBinding.mPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This mirrors the empty-password guard in verify, so the toast there only shows
                // if the button is enabled some other way.
                mBinding.mVerify.isEnabled = s != null && s.isNotEmpty()
            }
        })
    }

    fun verify(v: View) {
        if (mBinding.mPassword.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }

        // The phone is taken back from the displayed field rather than from AppManager directly.
        mViewModel.checkOriginalUsernameAndPassword(mBinding.mMobile.getContent(), mBinding.mPassword.getContent(), mLoadingDialog)
    }
}
