/*
 * Shows the current user's invitation code and lets it be copied. init reads the code from the
 * user info held by AppManager, shows it, and keeps it in inviteCode. copy then puts that same
 * value on the clipboard.
 */
package com.pelbetro.assetsmanage.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.databinding.ActivityInviteCodeBinding
import com.pelbetro.assetsmanage.manager.AppManager

class InviteCodeActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityInviteCodeBinding
    private lateinit var mClipboardManager: ClipboardManager
    private var inviteCode: String? = null
    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, InviteCodeActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityInviteCodeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    /**
     * This method has the shape of a layout onClick handler. It relies on init having set
     * mClipboardManager, because reading the lateinit field before then throws.
     */
    fun copy(v: View) {
        mClipboardManager.setPrimaryClip(ClipData.newPlainText("inviteCode", inviteCode))
        showToast("律所代码复制成功")
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "我的律所代码"
        mClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // When no user info is held, inviteCode and the shown text stay null, and copy then puts a
        // null text on the clipboard.
        val userInfo: UserInfo? = AppManager.getInstance().mUserInfo.value
        inviteCode = userInfo?.invitationCode
        mBinding.mInviteCode.text = inviteCode
        // An alpha of 1.0 makes the navigation bar fully opaque on this screen.
        ImmersionBar.with(this).navigationBarAlpha(1.0f).init()
    }
}
