/*
 * Shows the signed-in user's company profile from AppManager.mUserInfo and either saves edits or
 * signs the user out of the company. init chooses the mode from userIdentity. Identity 1 gets a
 * read-only view whose button signs out through SystemViewModel. Other identities get editable
 * fields whose button posts a JSON body through LoginViewModel; on success the profile is
 * refetched, stored back in AppManager, and the activity finishes. mImageUrl is shared by the
 * user-info observer, the avatar EventBus handler and editCompanyInfo, which is why the bus is
 * registered in init and unregistered in onDestroy.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerTag
import com.pelbetro.assetsmanage.bean.UserInfo
import com.pelbetro.assetsmanage.databinding.ActivityCompanyInfoBinding
import com.pelbetro.assetsmanage.event.ChangeAvatarEvent
import com.pelbetro.assetsmanage.event.GoodAtFieldEvent
import com.pelbetro.assetsmanage.ext.isEmail
import com.pelbetro.assetsmanage.ext.nonNullValue
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.LawFirmAuthActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.widget.AvatarLayout
import com.pelbetro.assetsmanage.widget.EditTextDialog
import com.pelbetro.assetsmanage.widget.TextViewDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 企业资料
 */
class CompanyInfoActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityCompanyInfoBinding

    private val mViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private val mSystemViewModel: SystemViewModel by lazy { createViewModel(SystemViewModel::class.java) }

    private var mImageUrl: String? = null
    private var mTagNames: ArrayList<LawyerTag>? = null
    private var mShownName: String? = null
    /**
     * Starts false and becomes true only when a cached user exists with userIdentity other than 1,
     * so a missing user at init leaves every edit handler inert.
     */
    private var mItemEditable = false

    override fun getContentView(): View {
        mBinding = ActivityCompanyInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mViewModel.mError.observe(this) { showToast(it) }
        // After a successful edit the profile is fetched again so the shared user holder reflects
        // server state; without a cached id the screen simply closes.
        mViewModel.mEditLawyer.observe(this) { event ->
            showToast("您已修改成功")

            val userId = AppManager.getInstance().mUserInfo.value?.id
            if (userId != null) {
                mViewModel.getLawyerInfo(userId, mLoadingDialog)
            } else {
                finish()
            }
        }
        // Setting the shared value also re-runs the observer below before finish, so other
        // observers of mUserInfo see the refreshed profile.
        mViewModel.mLawyerInfo.observe(this) { userInfo ->
            AppManager.getInstance().mUserInfo.value = userInfo
            finish()
        }

        mSystemViewModel.mError.observe(this) { showToast(it) }
        mSystemViewModel.mSignOutCompany.observe(this) {
            showToast(it)
            // The 500 ms delay leaves the toast visible before RESULT_OK returns to the caller
            // that used intentForResult.
            Handler().postDelayed({
                setResult(RESULT_OK)
                finish()
            }, 500)
        }

        // LiveData delivers the current value on start, so the fields fill from the cached user.
        // Any later update overwrites mImageUrl, replacing a logo chosen through ChangeAvatarEvent
        // that has not been saved yet.
        AppManager.getInstance().mUserInfo.observe(this) { userInfo ->
            mImageUrl = userInfo.companyLogo

            mBinding.mLayoutUserName.visibility = View.GONE
            mBinding.mLayoutCompanyName.visibility = View.VISIBLE
            mBinding.mCompanyName.text = userInfo.companyName
            mBinding.mContactName.text = userInfo.legalPersonName
            mBinding.mLayoutContactName.visibility = View.VISIBLE
            mShownName = userInfo.companyName
            mBinding.mChangeUserType.visibility = View.GONE
            mBinding.mTitleBar.mTitle.text = "企业信息"
            // Both avatar views get the same logo and name, so whichever layout init made visible
            // is populated.
            mBinding.mAvatar.init(
                userInfo.companyLogo, mShownName, null, 16f,
                0f, false, BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default), null, null
            )
            mBinding.mAvatar2.init(
                userInfo.companyLogo, mShownName, null, 16f,
                0f, false, BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default), null, null
            )
            mBinding.mEmail.text = userInfo.companyEmail
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)

        // For example, userIdentity 1 shows mAvatarLayout2 and labels the button "退出企业"; any other
        // value shows mAvatarLayout, labels it "保存" and enables editing.
        AppManager.getInstance().mUserInfo.value?.let { user ->
            if (user.userIdentity == 1) {
                mBinding.mAvatarLayout.visibility = View.GONE
                mBinding.mAvatarLayout2.visibility = View.VISIBLE
                mBinding.mSave.text = "退出企业"
            } else {
                mBinding.mAvatarLayout.visibility = View.VISIBLE
                mBinding.mAvatarLayout2.visibility = View.GONE
                mBinding.mSave.text = "保存"
                mItemEditable = true
            }
        }

        // Editable users keep the six indicator icons; read-only users have them hidden below.
        if (mItemEditable) return

        // The ids are resolved by name, iv_0 through iv_5, so the layout must define all six for
        // this loop to find a view each time.
        for (i in 0..5) {
            findViewById<ImageView>(resources.getIdentifier("iv_$i", "id", packageName)).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun previewAvatar(v: View) {
        AppManager.getInstance().mUserInfo.value?.let { userInfo ->
            AvatarActivity.intentTo(
                mActivity, userInfo.companyLogo, mShownName, "企业信息", "修改企业头像"
            )
        }
    }

    /**
     * This and the other edit handlers only change the on-screen text; nothing reaches the server
     * until save is pressed.
     */
    fun editUsername(v: View) {
        if (!mItemEditable) {
            return
        }

        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入姓名", mBinding.mUserName.content, "请输入姓名", maxLength = 10, left = "取消", right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mUserName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editCompanyName(v: View) {
        if (!mItemEditable) {
            return
        }

        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入企业名称", mBinding.mCompanyName.content, "请输入企业名称", maxLength = 20, left = "取消", right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mCompanyName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editContactName(v: View) {
        if (!mItemEditable) {
            return
        }

        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入联系人姓名", mBinding.mContactName.content, "请输入联系人姓名", maxLength = 10, left = "取消",
            right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mContactName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editEmail(v: View) {
        if (!mItemEditable) {
            return
        }

        val dialog = EditTextDialog(this)
        // The email variant passes the input type positionally instead of a maxLength.
        dialog.init(
            "请输入邮箱", mBinding.mEmail.content, "请输入邮箱", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, left = "取消", right = "确定",
            leftClick = { dialog.dismiss() },
            rightClick = {
                mBinding.mEmail.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun changeUserType(v: View) {
        if (!mItemEditable) {
            return
        }

        LawFirmAuthActivity.intentTo(mActivity, true)
    }

    fun showBarcode(v: View) {
        BarcodeActivity.intentTo(mActivity)
    }

    fun save(view: View) {
        // The branch is chosen by the button label set in init, so changing either label string
        // without the other sends editable users down the sign-out path.
        if ("保存" == mBinding.mSave.content) {
            editCompanyInfo()
        } else {
            signOutCompany()
        }
    }

    private fun editCompanyInfo() {
        // Validation runs in order, and the message of the first exception thrown is shown as a
        // toast; for example, an address that fails isEmail aborts with "请输入正确的邮箱" before any
        // request is made.
        try {
            val json = JsonObject()
            // With no cached user, nothing is sent and no message appears.
            AppManager.getInstance().mUserInfo.value?.let { user ->
                json.addProperty("companyLogo", mImageUrl)
                json.addProperty("id", user.id)
                val companyName = mBinding.mCompanyName.nonNullValue("请输入企业名称")
                val contactName = mBinding.mContactName.nonNullValue("请输入联系人姓名")
                json.addProperty("companyName", companyName)
                json.addProperty("legalPersonName", contactName)
                val email = mBinding.mEmail.nonNullValue("请输入邮箱")
                if (!email.isEmail()) {
                    throw RuntimeException("请输入正确的邮箱")
                }
                json.addProperty("companyEmail", email)

                mViewModel.editAssetCompanyByAssetManage(json, mLoadingDialog)
            }
        } catch (e: Exception) {
            e.message?.let { showToast(it) }
        }
    }

    private fun signOutCompany() {
        // Sign-out happens only from the positive button, after the dialog is dismissed.
        val dialog = TextViewDialog(mContext)
        dialog.init(
            "提示", "你确定是否要退出企业？",
            negativeTextBackground = R.drawable.bg_shape_main_color_radius_33_5dp,
            negativeClick = { dialog.dismiss() },
            positiveClick = {
                dialog.dismiss()
                mSystemViewModel.signOutCompany(mLoadingDialog)
            }
        ).show()
    }

    /**
     * Delivered on the main thread because it touches views; only mAvatar, the editable layout's
     * view, is refreshed, with an empty name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarUpdated(event: ChangeAvatarEvent) {
        mImageUrl = event.avatar
        mBinding.mAvatar.init(event.avatar, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodAtFieldUpdated(event: GoodAtFieldEvent) {
        mTagNames = event.goodAtFields
    }

    companion object {
        /**
         * The caller receives RESULT_OK only after a sign-out; the edit path finishes without
         * setting a result, so Android reports RESULT_CANCELED for it.
         */
        fun intentForResult(activity: AppCompatActivity, requestCode: Int) {
            val intent = Intent(activity, CompanyInfoActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
