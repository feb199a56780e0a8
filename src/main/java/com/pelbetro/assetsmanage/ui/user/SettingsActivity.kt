/*
 * Settings screen that shows the signed-in user's phone number and a version label, and leads to
 * changing the phone or password, two agreement pages in a web activity, account cancellation and
 * logout. Every clickable row shares one listener that dispatches on the view id. Cancellation and
 * logout each pass through confirmation dialogs before calling SystemViewModel. The view model's
 * LiveData results, observed in initListener, then clear AppManager's state, return to login and
 * close the activities. mBinding is assigned in getContentView, and init and initListener both
 * read it, so they rely on that having run first.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivitySettingsBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.ResetPassActivity
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.widget.CancellationDialog
import com.pelbetro.assetsmanage.widget.TextViewDialog

class SettingsActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SettingsActivity in the
         * task, so the user lands back on this screen instead of stacking another copy on top.
         */
        fun backTo(activity: AppCompatActivity) {
            val intent = Intent(activity, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }


    /**
     * Created on first access, which happens when initListener attaches its observers.
     */
    private val mViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private lateinit var mBinding: ActivitySettingsBinding

    /**
     * The dialogs are kept in fields so their own button lambdas can dismiss them. Each new prompt
     * replaces the previous reference.
     */
    private var mLogoutDialog: TextViewDialog? = null

    private var mConfirmDialog: TextViewDialog? = null

    private var mCancelDialog: CancellationDialog? = null

    override fun getContentView(): View {
        mBinding = ActivitySettingsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Refreshes the phone text whenever the user info changes. A null value leaves the text
        // already shown.
        AppManager.instance.mUserInfo.observe(this) {
            if (it != null) {
                mBinding.mPhoneNo.text = it.phone
            }
        }

        mBinding.mModifyPass.setOnClickListener(listener)
        mBinding.mModifyPhone.setOnClickListener(listener)
        mBinding.mVersion.setOnClickListener(listener)
        mBinding.mUserAgreement.setOnClickListener(listener)
        mBinding.mPrivacyAgreement.setOnClickListener(listener)
        mBinding.mCancelRegistration.setOnClickListener(listener)
        mBinding.mLogout.setOnClickListener(listener)

        // A successful logout and a successful cancellation take the same path. finishAffinity
        // closes this activity and those below it with the same affinity after LoginActivity is
        // started.
        mViewModel.mLogout.observe(this) {
            showToast(it)
            AppManager.instance.clear()
            LoginActivity.backTo(mActivity)
            finishAffinity()
        }

        mViewModel.mCancelUser.observe(this) {
            showToast(it)
            AppManager.instance.clear()
            LoginActivity.backTo(mActivity)
            finishAffinity()
        }

        // Failures only show a toast, and the screen stays open.
        mViewModel.mError.observe(this) {
            showToast(it)
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "设置"

        // Fills the phone number right away from the current value. It is null when no user info
        // is loaded.
        mBinding.mPhoneNo.text = AppManager.instance.mUserInfo.value?.phone

        mBinding.mVersionName.text = "6.7.1"
    }

    /**
     * Routes each click by view id. An id with no branch does nothing.
     */
    val listener = View.OnClickListener { v ->
        when (v.id) {
            R.id.mModifyPhone -> {
                ResetPhoneActivity.intentTo(mActivity)
            }

            R.id.mModifyPass -> {
                ResetPassActivity.intentTo(mActivity, 200)
            }

            R.id.mUserAgreement -> {
                X5WebActivity.intentTo(
                    mActivity,
                    "示例平台用户协议",
                    "https://www.portal.example/xieyi/zhyhxy.html"
                )
            }

            R.id.mPrivacyAgreement -> {
                X5WebActivity.intentTo(
                    mActivity,
                    "示例平台隐私协议",
                    "https://www.portal.example/xieyi/zhzgptysyy.html"
                )
            }

            R.id.mCancelRegistration -> {
                cancelRegistration()
            }

            R.id.mLogout -> {
                logout()
            }
        }
    }

    private fun cancelRegistration() {
        // Only the value 1 takes the single confirmation dialog. Any other value, or missing user
        // info (null == 1 is false), goes through CancellationDialog first.
        val validated = AppManager.instance.mUserInfo.value?.enterpriseOrIndividual == 1
        if (validated) {
            // The sure button dismisses the dialog and then asks the view model to cancel, passing
            // the shared loading dialog. The outcome arrives through the mCancelUser or mError
            // observer.
            mConfirmDialog = TextViewDialog(this)
                .init(
                    "提示",
                    "您正在注销您的账号，注销后，您将失去您的账号及所有数据，如需再次使用示例平台版需要重新注册认证",
                    cancel = "取消",
                    sure = "确定",
                    sureTxtColor = color(R.color.white),
                    sureBackgroundRes = R.drawable.bg_shape_e94d3f_radius_48dp,
                    cancelListener = { mConfirmDialog?.dismiss() },
                    sureListener = {
                        mConfirmDialog?.dismiss()
                        mViewModel.cancelUser(mLoadingDialog)
                    })
            mConfirmDialog?.show()
        } else {
            // This is a two-step flow. The CancellationDialog's next callback builds the
            // confirmation dialog, and only that dialog's sure button triggers cancelUser.
            mCancelDialog = CancellationDialog(this).setOnNextClickedListener(object :
                CancellationDialog.OnNextClickedListener {

                override fun onNextClicked() {
                    mConfirmDialog = TextViewDialog(this@SettingsActivity)
                        .init(
                            "提示",
                            "是否要注销您的账号，注销账号后该账号所有数据都将消失，不可撤回",
                            cancel = "取消",
                            sure = "确定",
                            sureTxtColor = color(R.color.white),
                            sureBackgroundRes = R.drawable.bg_shape_e94d3f_radius_48dp,
                            cancelListener = { mConfirmDialog?.dismiss() },
                            sureListener = {
                                mConfirmDialog?.dismiss()
                                mViewModel.cancelUser(mLoadingDialog)
                            })
                    mConfirmDialog?.show()
                }
            })
            mCancelDialog?.show()
        }
    }

    private fun logout() {
        // Cancel just dismisses the dialog. Sure dismisses it and starts the logout request, whose
        // result reaches the mLogout observer.
        mLogoutDialog = TextViewDialog(mContext).init(
            "确定要退出登录吗?",
            msgVisibility = View.GONE,
            cancel = "取消",
            sure = "确定退出",
            sureTxtColor = color(R.color.red_E94D3F),
            sureBackgroundRes = R.drawable.btn_gray_selector,
            cancelListener = { mLogoutDialog?.dismiss() },
            sureListener = {
                mLogoutDialog?.dismiss()
                mViewModel.logout(mLoadingDialog)
            })
        mLogoutDialog?.show()
    }

}
