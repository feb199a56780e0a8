/*
 * Collects a law firm's name, certificate number, director and setup date and submits them through
 * AuthViewModel to create the firm. Text watchers keep the confirm button enabled only while name
 * and certificate number are filled; confirm asks for a final check in a dialog, and only its sure
 * action reads the fields and calls lawyerCreateOffice. The result arrives on mCreateOffice:
 * success stores the returned user info in AppManager and shared preferences and opens
 * MainActivity, while an error message is shown in a dialog. Failures posted to mError appear as
 * toasts.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityLawFirmCreateBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.utils.DateTimeUtil
import com.pelbetro.assetsmanage.widget.DateSelectDialog
import com.pelbetro.assetsmanage.widget.TextViewDialog

class LawFirmCreateActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent; null when the caller passed no name.
     */
    private val officeName by lazy { intent.getStringExtra("officeName") }

    private val mViewModel: AuthViewModel by lazy { createViewModel(AuthViewModel::class.java) }

    private lateinit var mBinding: ActivityLawFirmCreateBinding

    override fun getContentView(): View {
        mBinding = ActivityLawFirmCreateBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Both fields get the same watcher, so editing either one re-evaluates the button;
        // director and setup time are not checked.
        arrayListOf(
            mBinding.mOfficeName,
            mBinding.mCertificateNo
        ).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Enabled only when both fields have content; for example, a filled name with
                    // a blank certificate number keeps confirm disabled.
                    mBinding.mConfirm.isEnabled =
                        !mBinding.mOfficeName.isNullOrEmpty() &&
                                !mBinding.mCertificateNo.isNullOrEmpty()
                }

                override fun beforeTextChanged(_s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Inside apply, successData is the emitted result's own field, so both branches read the
        // same value as errorMsg.
        mViewModel.mCreateOffice.observe(this, {
            it.apply {
                val errorMsg = it.errorMsg
                // A null errorMsg is treated as success.
                if (errorMsg == null) {
                    // Updates the in-memory user info first, then writes the same object as JSON
                    // under the "user_info" key.
                    AppManager.instance.mUserInfo.value = successData
                    //保存用户资料
                    sharedPreference().put(this@LawFirmCreateActivity, "user_info", Gson().toJson(successData))

                    MainActivity.intentTo(mActivity)
                } else {
                    // The error dialog has only a sure button, which just dismisses it so the user
                    // can correct the input and confirm again.
                    val dialog = TextViewDialog(this@LawFirmCreateActivity)
                    dialog.init(
                        title = "请注意",
                        content = errorMsg,
                        sureText = "确定",
                        textBgColor = color(R.color.white),
                        cancelBg = R.drawable.bg_shape_cd947e_radius_23dp,
                        dialogRadius = 8,
                        onSure = View.OnClickListener {
                            dialog.dismiss()
                        },
                        contentTextAlignment = 17
                    ).show()
                }
            }
        })

        mViewModel.mError.observe(this, {
            showToast(it)
        })
    }

    override fun init() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Prefills the passed name and places the cursor at its end: a 5-character name gives
        // selection index 5, and no name gives 0.
        mBinding.mOfficeName.let {
            it.setText(officeName)
            val selectNum = if (officeName != null) officeName!!.length else 0
            it.setSelection(selectNum)
        }
    }

    /**
     * Setup time is filled only through this picker; the chosen date is reformatted as yyyy-MM-dd
     * before display.
     */
    fun selectDateDialog(view: View) {
        DateSelectDialog(
            this,
            true,
            "yyyy-MM-dd",
            false
        ).apply {
            setOnSelectedListener { date ->
                mBinding.mSetupTime.text = DateTimeUtil.formatTime(date.timeInMillis, "yyyy-MM-dd")
            }
            show()
        }
    }

    fun confirm(view: View) {

        // Created before the listeners so that both of them can dismiss it.
        val dialog = TextViewDialog(this)
        var onCancel = View.OnClickListener {
            dialog.dismiss()
        }

        // Dismisses first, then reads all four fields at press time and sends them with the
        // loading dialog to lawyerCreateOffice; cancel sends nothing.
        val onSure = View.OnClickListener {
            dialog.dismiss()

            val officeName = mBinding.mOfficeName.getContent()
            val certificateNo = mBinding.mCertificateNo.getContent()
            val director = mBinding.mDirector.getContent()
            val setupTime = mBinding.mSetupTime.getContent()
            mViewModel.lawyerCreateOffice(
                officeName,
                certificateNo,
                director,
                setupTime,
                mLoadingDialog
            )
        }

        dialog.init(
            title = "请注意",
            content = "请确认律所信息输入正确，创建成功后不能更改",
            cancelText = "取消",
            sureText = "确定",
            textBgColor = color(R.color.white),
            cancelBg = R.drawable.bg_shape_cd947e_radius_23dp,
            onCancel = onCancel,
            onSure = onSure,
            contentTextAlignment = 17
        ).show()
    }

    companion object {
        /**
         * The name is optional; a null extra leaves the name field empty with the cursor at 0.
         */
        fun intentTo(activity: AppCompatActivity, officeName: String? = null) {
            val intent = Intent(activity, LawFirmCreateActivity::class.java)
            intent.putExtra("officeName", officeName)
            activity.startActivity(intent)
        }
    }
}
