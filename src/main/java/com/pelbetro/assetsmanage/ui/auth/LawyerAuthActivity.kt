/*
 * Collects a lawyer's real name, certificate number and chosen specialty tags, then submits them
 * through AuthViewModel. init requests the tag list, and the mLawyerTags observer appends the
 * result to the adapter; item clicks toggle selection and update a colored count. Text watchers
 * enable the next button only while both fields have text, and nextStep checks them again plus
 * tags and agreement before calling the view model. A successful mAuth result re-posts the current
 * user info, opens JoinLawFirmActivity and finishes this screen.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.bean.LawyerTag
import com.pelbetro.assetsmanage.databinding.ActivityAuthLawyerBinding
import com.pelbetro.assetsmanage.ext.nonNullValue
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.auth.adapter.LawyerAuthAdapter
import com.pelbetro.assetsmanage.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.assetsmanage.ui.login.LoginActivity

class LawyerAuthActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAuthLawyerBinding

    private val mViewModel by lazy {
        createViewModel(AuthViewModel::class.java)
    }

    /**
     * Shared with mAdapter as its data; tags are added here only through the adapter's addData.
     */
    private val mTagList: MutableList<LawyerTag> = mutableListOf()

    private val mAdapter by lazy {
        LawyerAuthAdapter(mTagList)
    }

    override fun getContentView(): View {
        mBinding = ActivityAuthLawyerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        arrayListOf(mBinding.mRealName, mBinding.mCertificateNo).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs after edits to either field and rechecks both, so clearing one field
                    // disables the button again.
                    mBinding.mNext.isEnabled = !mBinding.mRealName.isNullOrEmpty() && !mBinding.mCertificateNo.isNullOrEmpty()
                }
            })
        }

        mViewModel.mAuth.observe(this, Observer<String> {
            showToast(it)
            // Re-posting the unchanged value makes mUserInfo observers run again without altering
            // the user data.
            AppManager.getInstance().mUserInfo.postValue(AppManager.getInstance().mUserInfo.value)
            JoinLawFirmActivity.intentTo(mActivity)
            finish()
        })
        mViewModel.mLawyerTags.observe(this, Observer {
            mAdapter.addData(it)
        })

        mViewModel.mError.observe(this, Observer{
            showToast(it)
        })


    }

    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            this@LawyerAuthActivity.showStatusBar()
            statusBarDarkFont(true)
            init()
        }

        mBinding.mRecyclerView.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                check(position)
                // Read after check(position) so the count includes this toggle; 0 selected shows
                // gray, 1 or more shows gold.
                val count = selectedItems.size
                mBinding.mCheckedCount.text = "$count"
                mBinding.mCheckedCount.setTextColor(color(if (count > 0) R.color.gold_CD947E else R.color.gray_91929C))
            }
        }

        // The loaded tags reach the adapter through the mLawyerTags observer.
        mViewModel.lawyerTagList(mLoadingDialog)
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    fun nextStep(v: View) {
        // Any exception in this block, such as one from the nonNullValue checks, stops validation
        // at that point and its message, if present, is toasted.
        try {
            val realName = mBinding.mRealName.nonNullValue("请输入真实姓名")
            val certificateNo = mBinding.mCertificateNo.nonNullValue("请输入执业证书编号")
            if (mAdapter.selectedIds.isNullOrEmpty()) {
                showToast("请选择擅长领域")
                return
            }
            if (!mBinding.mCheckBox.isChecked) {
                showToast("请先阅读并同意《保密协议》")
                return
            }
            // The !! throws when no user info is loaded; the catch below shows that exception's
            // message only if it has one.
            mViewModel.lawyerInformation(AppManager.getInstance().mUserInfo.value?.id!!, certificateNo, realName, mAdapter.selectedIds, mLoadingDialog)
        } catch (e: Exception) {
            e.message?.let {
                showToast(it)
            }
        }
    }

    fun secretAgreement(v: View) {
        X5WebActivity.intentTo(mActivity, "保密协议", "https://www.agreements.example/xieyi/bmxy.html")
    }

    companion object {
        /**
         * Starts this screen from any AppCompatActivity without extras.
         */
        fun intentTo(activity: AppCompatActivity) {
            with(activity) {
                startActivity(Intent(this, LawyerAuthActivity::class.java))
            }
        }
    }
}
