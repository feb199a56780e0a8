/*
 * Shows the signed-in user's profile (name, email and avatar) and lets the user edit and save it.
 * Displayed values come from the shared user info LiveData in AppManager. The edit dialogs only
 * change the on-screen text; save reads that text plus mImageUrl into a JsonObject and sends it
 * through LoginViewModel. A successful edit triggers a reload of the lawyer info, which is written
 * back into the shared user info before the screen closes. EventBus registration in init and
 * unregistration in onDestroy bracket the avatar and field events.
 */
package com.pelbetro.assetsmanage.ui.user

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.showToast
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerTag
import com.pelbetro.assetsmanage.databinding.ActivityUserInfoBinding
import com.pelbetro.assetsmanage.event.ChangeAvatarEvent
import com.pelbetro.assetsmanage.event.GoodAtFieldEvent
import com.pelbetro.assetsmanage.ext.isEmail
import com.pelbetro.assetsmanage.ext.nonNullValue
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.LawFirmAuthActivity
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.widget.AvatarLayout
import com.pelbetro.assetsmanage.widget.EditTextDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseStatusActivity() {
    /**
     * Avatar URL sent on save; it starts as the shared user's avatar and is replaced by
     * ChangeAvatarEvent, so a newly chosen avatar is saved even while the shared info still holds
     * the old one.
     */
    private var mImageUrl: String? = null
    /**
     * Holds the realname from the latest user info emission and labels the avatar and its preview;
     * editing the name dialog does not change it.
     */
    private var mShownName: String? = null
    private var mTagNames: ArrayList<LawyerTag>? = null
    private val mViewModel: LoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private lateinit var mBinding: ActivityUserInfoBinding

    override fun getContentView(): View {
        mBinding = ActivityUserInfoBinding.inflate(layoutInflater)
        return mBinding.getRoot()
    }

    override fun initListener() {
        // Any failed view model request surfaces here as a toast with its error text.
        mViewModel.mError.observe(this, Observer { showToast(it) })

        // After a successful edit, a reload of the lawyer info is requested and the screen
        // closes once it arrives, so the shared user data can pick up the saved values.
        mViewModel.mEditPersonal.observe(this, Observer {
            showToast("您已修改成功")
            val userId = AppManager.getInstance().mUserInfo.value?.id
            // Without a user id no reload can be requested, so the screen simply closes after the
            // success toast.
            if (userId != null) {
                mViewModel.getLawyerInfo(userId, mLoadingDialog)
            } else {
                finish()
            }
        })

        mViewModel.mLawyerInfo.observe(this, Observer {
            // Setting the shared value also re-runs the mUserInfo observer below before finish
            // closes the screen.
            AppManager.getInstance().mUserInfo.value = it
            finish()
        })

        // LiveData delivers the current value to this observer once the activity is active, and
        // again on every later update.
        AppManager.getInstance().mUserInfo.observe(this, Observer { data ->
            mImageUrl = data.avatar
            mBinding.mTitleBar.mTitle.text = "个人信息"
            mBinding.mLayoutUserName.visibility = View.VISIBLE
            mBinding.mUserName.text = data.realname
            mBinding.mLayoutCompanyName.visibility = View.GONE
            mBinding.mLayoutContactName.visibility = View.GONE
            mShownName = data.realname
            // When mAllDisposal is null, the change-type button keeps its layout visibility. It
            // becomes visible only for an empty list combined with enterpriseOrIndividual equal to
            // 1.
            AppManager.getInstance().mAllDisposal.value?.let {
                if (it.isEmpty() && AppManager.getInstance().mUserInfo.value?.enterpriseOrIndividual == 1)
                    mBinding.mChangeUserType.visibility = View.VISIBLE
                else
                    mBinding.mChangeUserType.visibility = View.GONE
            }
            // The decoded default head bitmap is passed along with the avatar URL and shown name.
            mBinding.mAvatar.init(
                data.avatar,
                mShownName,
                null,
                16f,
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default)
            )
            mBinding.mEmail.text = data.email
        })
    }

    override fun init() {
        // Registration lets the two @Subscribe methods receive events; the matching unregister in
        // onDestroy stops delivery to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun previewAvatar(view: View) {
        AppManager.getInstance().mUserInfo.value?.let {
            AvatarActivity.intentTo(mActivity, it.avatar, mShownName)
        }
    }

    /**
     * The dialog limits input to 10 characters; confirming only replaces the TextView text, and
     * nothing is sent until save.
     */
    fun editUsername(view: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入姓名",
            mBinding.mUserName.getContent(),
            "请输入姓名",
            maxLength = 10,
            left = "取消",
            right = "确定",
            leftClick = {
                dialog.dismiss()
            },
            rightClick = {
                mBinding.mUserName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editCompanyName(view: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入企业名称",
            mBinding.mCompanyName.getContent(),
            "请输入企业名称",
            maxLength = 20,
            left = "取消",
            right = "确定",
            leftClick = {
                dialog.dismiss()
            },
            rightClick = {
                mBinding.mCompanyName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun editContactName(view: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入联系人姓名",
            mBinding.mContactName.getContent(),
            "请输入联系人姓名",
            maxLength = 10,
            left = "取消",
            right = "确定",
            leftClick = {
                dialog.dismiss()
            },
            rightClick = {
                mBinding.mContactName.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    /**
     * An email input type replaces the length limit here; the format is checked only in save.
     */
    fun editEmail(view: View) {
        val dialog = EditTextDialog(this)
        dialog.init(
            "请输入邮箱",
            mBinding.mEmail.getContent(),
            "请输入邮箱",
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            left = "取消",
            right = "确定",
            leftClick = {
                dialog.dismiss()
            },
            rightClick = {
                mBinding.mEmail.text = dialog.content
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    fun changeUserType(view: View) {
        LawFirmAuthActivity.intentTo(mActivity, true)
    }

    fun save(view: View) {
        // Any exception while building the request, such as the RuntimeException for a malformed
        // email, stops the save before editPersonalInformation is called.
        try {
            val obj = JsonObject()
            // With no shared user info, nothing is sent and no message is shown.
            AppManager.getInstance().mUserInfo.value?.let {
                // A null mImageUrl is stored by Gson as a JSON null for avatar.
                obj.addProperty("avatar", mImageUrl)
                obj.addProperty("id", it.id)
                obj.addProperty("realname", mBinding.mUserName.nonNullValue("请输入姓名"))
                val email = mBinding.mEmail.nonNullValue("请输入邮箱")
                if (!email.isEmail()) throw RuntimeException("请输入正确的邮箱")
                obj.addProperty("email", email)
                mViewModel.editPersonalInformation(obj, mLoadingDialog)
            }
        } catch (e: Exception) {
            // An exception with no message is dropped without a toast.
            e.message?.let {
                showToast(it)
            }
        }
    }

    /**
     * 头像更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAvatarUpdated(event: ChangeAvatarEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the avatar view can be updated
        // directly.
        mImageUrl = event.avatar
        mBinding.mAvatar.init(
            avatar = mImageUrl,
            name = ""
        )
    }

    /**
     * 擅长领域
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodAtFieldUpdated(event: GoodAtFieldEvent) {
        mTagNames = event.getGoodAtFields()
    }

    companion object {
        /**
         * Starts the screen with no extras, because all displayed data is read from AppManager.
         */
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }
}
