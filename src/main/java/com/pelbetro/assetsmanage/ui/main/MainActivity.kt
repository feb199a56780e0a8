/*
 * Hosts the main tab screen and keeps the shared AppManager singleton filled with user and system
 * data. init sets up the status bar, builds the tabs from the cached user info, then starts the
 * lawyer-info and dictionary requests. The observers in initListener copy each result into
 * AppManager. A lawyer-info result also saves the info as JSON and resets mUserInfo, whose
 * observer rebuilds the tabs, so the case tab shows only while authenticationStatus is 1. A status
 * of 0 opens an authentication dialog, a non-empty dictionary list turns the window gray, and two
 * back presses within 1.5 seconds close the activity.
 */
package com.pelbetro.assetsmanage.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.sharedPreference
import com.alnonor.frame.extend.showToast
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.base.BaseActivity
import com.pelbetro.assetsmanage.databinding.ActivityMainBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.assetsmanage.ui.login.viewmodel.LoginViewModel
import com.pelbetro.assetsmanage.ui.system.SystemViewModel
import com.pelbetro.assetsmanage.widget.TextViewDialog
import kotlin.properties.Delegates

class MainActivity : BaseActivity() {
    /**
     * Index of the selected tab. onTabSelect updates it, and initTab keeps it across rebuilds so
     * the same tab stays selected when the tab count changes.
     */
    private var currentChecked = 0
    private val mViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }
    private lateinit var mBinding: ActivityMainBinding
    private val mSystemViewModel by lazy {
        createViewModel(SystemViewModel::class.java)
    }

    private val mLawFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    /**
     * Points to the home fragment of the newest tab set and is replaced on each initTab, so
     * onActivityResult forwards request 257 to the fragment currently shown.
     */
    private var mHomeFragment: HomeFragment? = null
    override fun getContentView(): View {
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Setting mUserInfo here fires the mUserInfo observer below, so every lawyer-info result
        // also rebuilds the tabs. The JSON is stored under the "user_info" key.
        mViewModel.mLawyerInfo.observe(this) {
            AppManager.getInstance().mUserInfo.value = it
            sharedPreference().put(this, "user_info", Gson().toJson(it))
            if (it.authenticationStatus == 0) {
                showAuthDialog()
            }
        }
        // Each change to the shared user info rebuilds the tabs with new fragments, in place of the
        // previous set. This includes the update made by the lawyer info observer above.
        AppManager.getInstance().mUserInfo.observe(this) {
            initTab()
        }

        mSystemViewModel.mBuyingDict.observe(this) {
            AppManager.getInstance().mBuyingDict = it
        }

        mSystemViewModel.mConsumerPhone.observe(this) {
            AppManager.getInstance().mConsumerPhone = it
        }

        // The list's contents are not checked; any non-empty result applies the filter. Saturation
        // 0 makes the color matrix grayscale, and drawing the whole decor view through a hardware
        // layer with that paint grays every view in the window.
        mSystemViewModel.mDictItems.observe(this) {
            if (it.isNotEmpty()) {
                //    灰色
                val dp = window.decorView
                val paint = Paint()
                val cm = ColorMatrix()
                cm.setSaturation(0f)
                val filter = ColorMatrixColorFilter(cm)
                paint.colorFilter = filter
                dp.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }

        mViewModel.mError.observe(this) {
            showToast(it)
        }

        mSystemViewModel.mError.observe(this) {
            showToast(it)
        }
        mLawFirmViewModel.mTopDict.observe(this) {
            AppManager.getInstance().mTopDict = it
        }

        mLawFirmViewModel.mError.observe(this) {
            showToast(it)
        }

    }


    /**
     * 未完成实名认证时弹出认证提示框
     */
    private fun showAuthDialog() {

        // Reads the status again from AppManager instead of taking it as an argument, and shows
        // nothing if no user info is stored.
        val userInfo = AppManager.getInstance().mUserInfo?.value
        if (userInfo?.authenticationStatus == 0) {

            val dialog = TextViewDialog(this)
            // Back and outside touches cannot close the dialog, so it closes only through one of
            // its two buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.init(
                "实名认证",
                "请先完成企业或个人认证。认证后可以向平台委托债权并获得优质律师服务。忽略可在个人中心认证",
                centerText = "忽略认证",
                rightText = "立即认证",
                centerTextColor = color(R.color.black_262C38),
                onCenterClick = {
                    dialog.dismiss()
                },
                onRightClick = {
                    AuthTypeActivity.intentTo(mActivity)
                    dialog.dismiss()
                }
            )
            dialog.show()
        }
    }


    /**
     * initTab runs before the requests so that tabs built from the cached user info appear at
     * once. The network result rebuilds them later. getLawyerInfo needs AppManager to already hold
     * user info with an id, because the !! throws when either is null.
     */
    override fun init() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
        initTab()
        mViewModel.getLawyerInfo(
            AppManager.getInstance().mUserInfo.value?.id!!,
            mLoadingDialog
        )

        mSystemViewModel.findBuyingDict(mLoadingDialog)
        mSystemViewModel.getConsumerPhone(mLoadingDialog)
        mLawFirmViewModel.getInformationTopDict(mLoadingDialog)
        mSystemViewModel.getDictItems("mourning_day", mLoadingDialog)
    }

    private fun initTab() {
        val homeEntity = object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "首页"
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_main_tab_home_selected
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_main_tab_home_unselected
            }
        }
        val caseEntity = object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "案源中心"
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_main_tab_case_selected
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_main_tab_case_unselected
            }
        }
        val userEntity = object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "我的"
            }

            override fun getTabSelectedIcon(): Int {
                return R.mipmap.ic_main_tab_user_selected
            }

            override fun getTabUnselectedIcon(): Int {
                return R.mipmap.ic_main_tab_user_unselected
            }
        }
        // The base order is home, then user. The case tab is inserted at index 1, giving home,
        // case, user, so there are either two or three tabs and the user tab is always last.
        val titleArray = arrayListOf<CustomTabEntity>(
            homeEntity, userEntity
        )
        mHomeFragment = HomeFragment()
        val fragmentArray = arrayListOf<Fragment>(
            mHomeFragment!!, UserFragment()
        )
        if (AppManager.getInstance().mUserInfo.value?.authenticationStatus == 1) {
            titleArray.add(1, caseEntity)
            fragmentArray.add(1, CaseCenterFragment())
        }
        // The previous set's fragments go first, so they are not left drawn and live under the new ones.
        supportFragmentManager.run {
            executePendingTransactions()
            beginTransaction().apply { fragments.filter { it.id == R.id.mLayoutContainer }.forEach { remove(it) } }
                .commitNowAllowingStateLoss()
        }
        // Read before setTabData replaces the tabs, so the selection adjustment below can compare
        // the old and new counts.
        val oldTabCount = mBinding.mLayoutTab.tabCount
        mBinding.mLayoutTab.run {
            setTabData(
                titleArray, mActivity, R.id.mLayoutContainer, fragmentArray
            )
            setTextSelectColor(color(R.color.green_005458_6873B6))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    currentChecked = position
                    // Position 0 is always home. With only two tabs, position 1 is the user tab,
                    // and it gets the same colored status bar as the case tab.
                    when (position) {
                        0 -> {
                            ImmersionBar.with(this@MainActivity).transparentStatusBar()
                                .statusBarDarkFont(false).init()
                        }
                        1, 2 -> {
                            ImmersionBar.with(this@MainActivity).statusBarColor(R.color.green_005458_101428).statusBarDarkFont(false).init()
                        }
                    }
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
        // When the tab count changes, a selection on the last tab, the user tab, stays on the last
        // tab. An index equal to the new count would be out of range, so it moves back by one.
        if (currentChecked == oldTabCount - 1) {
            currentChecked = mBinding.mLayoutTab.tabCount - 1
        }
        if (currentChecked == mBinding.mLayoutTab.tabCount) {
            currentChecked -= 1
        }
        mBinding.mLayoutTab.currentTab = currentChecked

    }

    /**
     * Each assignment compares the new press time with the previous one. Presses at t and t+1000
     * ms call finish, while a gap of 1500 ms or more only shows the toast. Because the start value
     * is 0, the first press always shows the toast.
     */
    private var backPressTime by Delegates.observable(0L) { _, old, new ->
        if (new - old < 1500L) {
            finish()
        } else {
            showToast("再按一次返回键退出应用")
        }
    }

    override fun onBackPressed() {
        backPressTime = System.currentTimeMillis()
    }


    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the
         * task, so the user returns to it instead of stacking a second copy.
         */
        fun intentTo(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent)
        }
    }



    /**
     * resultCode is not checked for 258. Any return with that code fetches the lawyer info again
     * and goes through the observer chain, which rebuilds the tabs and may show the auth dialog
     * again. Codes other than 257 and 258 go to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            257 -> {
                mHomeFragment?.onActivityResult(requestCode, resultCode, data)
            }
            258 -> {
                mViewModel.getLawyerInfo(
                    AppManager.getInstance().mUserInfo.value?.id!!,
                    mLoadingDialog
                )
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
