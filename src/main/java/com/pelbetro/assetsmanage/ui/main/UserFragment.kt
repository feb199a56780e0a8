/*
 * Renders the user profile tab from the shared user-info LiveData in AppManager and sends taps on
 * its rows to other screens. getCustomContentView inflates the binding, which both init and
 * initListener read. init registers an observer that redraws names, avatar, badge and row
 * visibility on each posted value. authenticationStatus 1 and enterpriseOrIndividual 0 together
 * decide most of what appears.
 */
package com.pelbetro.assetsmanage.ui.main

import android.graphics.BitmapFactory
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.alnonor.frame.core.base.fragment.BaseFragment
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.FragmentUserInfoBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.InviteCodeActivity
import com.pelbetro.assetsmanage.ui.approve.ApproveAssistActivity
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.auth.JoinLawFirmActivity
import com.pelbetro.assetsmanage.ui.casecenter.MyDebtTransferActivity
import com.pelbetro.assetsmanage.ui.casecenter.MyPurchaseActivity
import com.pelbetro.assetsmanage.ui.casesource.LawyerListActivity
import com.pelbetro.assetsmanage.ui.user.CompanyInfoActivity
import com.pelbetro.assetsmanage.ui.user.FeedbackActivity
import com.pelbetro.assetsmanage.ui.user.SettingsActivity
import com.pelbetro.assetsmanage.ui.user.UserInfoActivity

class UserFragment : BaseFragment() {
    private lateinit var mBinding: FragmentUserInfoBinding

    companion object {
        fun getInstance(): UserFragment {
            return UserFragment()
        }
        /**
         * Request code passed when the company-info screen is opened for a result.
         */
        const val REQUEST_CODE_COMPANY_INFO = 0x102
    }
    override fun initListener() {
        mBinding.mApprove.setOnClickListener {
            ApproveAssistActivity.intentTo(mActivity)
        }

        mBinding.mSettings.setOnClickListener {
            SettingsActivity.intentTo(mActivity)
        }
        mBinding.mFeedback.setOnClickListener {
            FeedbackActivity.intentTo(mActivity)
        }

        // The avatar, name and office name share one handler that reads the current user info at
        // tap time. Status 1 opens the profile, while any other status, or no value posted yet,
        // opens verification type selection.
        val viewArray = arrayOf(mBinding.mAvatar, mBinding.mLawyerName, mBinding.mOfficeName)
        viewArray.forEach {
            it.setOnClickListener {
                val info = AppManager.getInstance().mUserInfo.value
                if (info?.authenticationStatus == 1) {
                    UserInfoActivity.intentTo(mActivity)
                } else {
                    AuthTypeActivity.intentTo(mActivity)
                }
            }
        }

    mBinding.mJoinOffice.setOnClickListener {
        JoinLawFirmActivity.intentTo(mActivity)
    }

        mBinding.mColleague.setOnClickListener {
            LawyerListActivity.intentTo(mActivity)
        }

        mBinding.mInvite.setOnClickListener {
            InviteCodeActivity.intentTo(mActivity)
        }

        mBinding.mTransfer.setOnClickListener {
            //MyDebtTransferActivity
            MyDebtTransferActivity.intentTo(mActivity)
        }

        mBinding.mPurchase.setOnClickListener {
            //MyPurchaseActivity
            MyPurchaseActivity.intentTo(mActivity)
        }
        mBinding.mCompanyInfo.setOnClickListener {
            CompanyInfoActivity.intentForResult(mActivity, REQUEST_CODE_COMPANY_INFO)
        }
    }

    override fun init() {
        // With this fragment as lifecycle owner, values reach the observer only while the fragment
        // is started, and the observer is removed once it is destroyed.
        AppManager.getInstance().mUserInfo.observe(this) {
            if (it.authenticationStatus == 1) {
                // Prefers the real name and falls back to the account username when realname is
                // null.
                val username = (it.realname)?: it.username
                if (it.enterpriseOrIndividual == 0) {
                    mBinding.mLawyerName.text = it.legalPersonName
                    mBinding.mAuthType.setImageResource(R.mipmap.ic_user_info_auth_type_business)
                } else {
                    mBinding.mAuthType.setImageResource(R.mipmap.ic_user_info_auth_type_individual)
                    // For a verified individual account the top margin is set to 5 dp here. The
                    // else branch below then sets it to 20 dp in the same pass, so 20 dp is the
                    // value that remains.
                    mBinding.mAuthType.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        setMargins(0, dip2px(mContext, 5f), 0,0)
                    }
                }
                mBinding.mLawyerName.text = username
                mBinding.mOfficeName.text = it.companyName

                mBinding.mAvatar.init(avatar = it.avatar, name = username, businessName = null,
                    userTextSize = 16f, bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_head_default),
                    textColor = R.color.white, backgroundColor = R.color.main_color
                )
            } else {
                mBinding.mLawyerName.text = "请实名认证"
            }

            // The office name and company-info row show only for a verified business account, so
            // status 1 with type 1 hides both.
            if (it.authenticationStatus == 1 && it.enterpriseOrIndividual == 0) {
                mBinding.mOfficeName.visibility = View.VISIBLE
                mBinding.mCompanyInfo.visibility = View.VISIBLE
            } else {
                mBinding.mOfficeName.visibility = View.GONE
                mBinding.mCompanyInfo.visibility = View.GONE
                mBinding.mAuthType.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(0, dip2px(mContext, 20f), 0, 0)
                }
            }

            // INVISIBLE keeps the avatar's space in the layout, while the badge uses GONE and
            // gives its space up.
            mBinding.mAvatar.visibility = if (it.authenticationStatus == 1) View.VISIBLE else View.INVISIBLE
            mBinding.mAuthType.visibility = if (it.authenticationStatus == 1) View.VISIBLE else View.GONE

            // Purchase and transfer are hidden for status 0 or an individual account. Any other
            // pair shows them, even an unverified status such as 2 with type 0.
            mBinding.mPurchase.visibility =
                if (it.authenticationStatus == 0) View.GONE else if (it.enterpriseOrIndividual == 1) View.GONE else View.VISIBLE
            mBinding.mTransfer.visibility =
                if (it.authenticationStatus == 0) View.GONE else if (it.enterpriseOrIndividual == 1) View.GONE else View.VISIBLE
        }
    }


    override fun getCustomContentView(): View {
        mBinding = FragmentUserInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

}
