/*
 * Bottom-anchored, full-screen-width dialog that asks the current user to confirm joining a
 * company described by a QrCompanyInfo. Callers chain setQrCompanyInfo and
 * setOnConfirmClickedListener before showing it, because onCreate reads the info only once to fill
 * in the company, inviter and name fields. Confirm requires a non-empty name, passes the info and
 * the entered name to the listener, then dismisses.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.getScreenWidth
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.QrCompanyInfo
import com.pelbetro.assetsmanage.databinding.DialogInviterCompanyBinding
import com.pelbetro.assetsmanage.manager.AppManager

/**
 * @Desc:申请加入企业弹窗
 */
class InviterCompanyDialog(val mContext: Context) : Dialog(mContext, R.style.dialog) {

    private var mListener: OnConfirmClickedListener? = null
    private var mQrCompanyInfo: QrCompanyInfo? = null
    private lateinit var mBinding: DialogInviterCompanyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogInviterCompanyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Dialog_Animation_Push_Down)
            val attributes = window!!.attributes
            attributes.width = context.getScreenWidth()
            window?.attributes = attributes
        }

        // If no info was set before onCreate, these fields stay blank, and confirm still reports a
        // null info.
        mQrCompanyInfo?.run {
            mBinding.mCompanyName.text = companyName
            mBinding.mName.text = "您正在使用账号+86 ${AppManager.instance.mUserInfo.value?.phone ?: ""}申请加入企业"
            mBinding.mInviter.text = realName
            // Prefills the real name whenever authenticationStatus is not 0. A missing user or
            // status also counts as not 0, and a null realname falls back to an empty string.
            mBinding.mMyName.setText(
                if (AppManager.instance.mUserInfo.value?.authenticationStatus != 0) AppManager.instance.mUserInfo.value?.realname
                    ?: "" else ""
            )
            // A prefilled non-blank name is locked so it cannot be edited; an empty one stays
            // editable for manual entry.
            if (mBinding.mMyName.text.isNotBlank()) {
                mBinding.mMyName.isEnabled = false
            }
        }

        mBinding.mConfirm.setOnClickListener {
            if (mBinding.mMyName.isNullOrEmpty()) {
                mContext.showToast("请输入您的姓名，否则无法加入企业！")
                return@setOnClickListener
            }
            mListener?.onConfirmClicked(mQrCompanyInfo, mBinding.mMyName.content)
            dismiss()
        }
    }

    fun setQrCompanyInfo(info: QrCompanyInfo): InviterCompanyDialog {
        mQrCompanyInfo = info
        return this
    }

    fun setOnConfirmClickedListener(listener: OnConfirmClickedListener): InviterCompanyDialog {
        mListener = listener
        return this
    }

    interface OnConfirmClickedListener {
        fun onConfirmClicked(info: QrCompanyInfo?, name: String)
    }
}
