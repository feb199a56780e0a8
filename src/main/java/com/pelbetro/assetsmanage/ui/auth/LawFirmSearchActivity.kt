/*
 * Chains three requests across two view models. A keystroke asks AuthViewModel for matching
 * offices, which fill the list through mOfficeList; a tap calls lawyerBindOffice; its mBindOffice
 * result triggers LoginViewModel.getLawyerInfo for the current user. Only that fresh lawyer info
 * moves on: it replaces mUserInfo and is saved as JSON, and MainActivity opens as this screen
 * finishes. Errors from either view model only show a toast and leave the user here.
 */
package com.pelbetro.assetsmanage.ui.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.bean.LawyerOffice
import com.pelbetro.assetsmanage.databinding.ActivityLawFirmSearchBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.adapter.LawFirmListAdapter
import com.pelbetro.assetsmanage.ui.auth.viewmodel.AuthViewModel
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.main.MainActivity

/**
 * Finds a law firm by name or code as the user types; tapping a firm binds the user to it, and the
 * refreshed user is stored before the main screen opens. A firm that is not found can be created.
 */
class LawFirmSearchActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityLawFirmSearchBinding
    private val mViewModel by lazy { createViewModel(AuthViewModel::class.java) }
    private val mLoginViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private val mOffices = mutableListOf<LawyerOffice>()
    private val mAdapter by lazy { LawFirmListAdapter(mOffices) }

    companion object {
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, LawFirmSearchActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityLawFirmSearchBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val key = s?.toString()?.trim().orEmpty()
                // An empty or all-blank query sends no request and clears the list instead.
                if (key.isEmpty()) {
                    mAdapter.setList(null)
                } else {
                    // Each change sends a search without a loading dialog, so no dialog covers the
                    // field while typing.
                    mViewModel.findOfficeByOfficeNameOrCode(key, null)
                }
            }
        })
        mBinding.mCreate.setOnClickListener {
            // Passes the typed text on to the create screen, or null when nothing was typed.
            LawFirmCreateActivity.intentTo(mActivity, mBinding.mSearch.content.ifEmpty { null })
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val userId = AppManager.getInstance().mUserInfo.value?.id ?: return@setOnItemClickListener
            // Binds by the office name at the tapped position, not by any id.
            mViewModel.lawyerBindOffice(userId, mOffices[position].officeName, mLoadingDialog)
        }
        mViewModel.mOfficeList.observe(this) {
            mAdapter.setList(it)
        }
        mViewModel.mBindOffice.observe(this) {
            showToast(it)
            // The bind result's text is shown, then the current user's lawyer info is fetched
            // again; with no user id nothing follows.
            AppManager.getInstance().mUserInfo.value?.id?.let { id ->
                mLoginViewModel.getLawyerInfo(id, mLoadingDialog)
            }
        }
        mLoginViewModel.mLawyerInfo.observe(this) {
            AppManager.getInstance().mUserInfo.value = it
            // Saved under "user_info", the key SplashActivity restores at launch, so the next
            // start keeps this user.
            sharedPreference().put(this, "user_info", Gson().toJson(it))
            MainActivity.intentTo(mActivity)
            finish()
        }
        mViewModel.mError.observe(this) { showToast(it) }
        mLoginViewModel.mError.observe(this) { showToast(it) }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "加入律所"
        mBinding.mRecyclerView.initLinearLayoutManager()
        mBinding.mRecyclerView.adapter = mAdapter
    }
}
