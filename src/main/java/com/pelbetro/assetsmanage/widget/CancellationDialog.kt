/*
 * A bottom-anchored, full-width dialog whose content depends on the current user's userIdentity
 * from AppManager. When it is 2, only a cancel control is shown. For every other value, the bottom
 * bar is shown and the next button stays disabled during a one-second countdown. The next button
 * notifies the registered listener and dismisses. Dismissing disposes the countdown so it stops
 * updating the views.
 */
package com.pelbetro.assetsmanage.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.databinding.DialogCancellationBinding
import com.pelbetro.assetsmanage.manager.AppManager

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CancellationDialog(context: Context) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: DialogCancellationBinding
    private var mOnNextClickedListener: OnNextClickedListener? = null
    private var mDisposable: Disposable? = null
    /**
     * Length of the countdown in seconds.
     */
    private var totalCount: Long = 5

    interface OnNextClickedListener {
        fun onNextClicked()
    }

    fun setOnNextClickedListener(listener: OnNextClickedListener): CancellationDialog {
        this.mOnNextClickedListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogCancellationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)

        // Changes the window width to the screen width after setContentView, when the window
        // exists, so the dialog spans the bottom edge.
        window?.attributes!!.also {
            it.width = context.getScreenWidth()
            window?.attributes = it
        }

        // If mUserInfo has no value, neither branch runs and no countdown starts.
        AppManager.getInstance().mUserInfo.value?.let {
            if (it.userIdentity == 2) {
                mBinding.mIcon.setImageResource(R.mipmap.ic_cancellation_no)
                mBinding.mContent.text = "您的账号是您所在企业的管理角色（如需转让管理员，请登录众合律库电脑端进行操作）"
                mBinding.mCancel.visibility = View.VISIBLE
                mBinding.mBottom.visibility = View.GONE
            } else {
                mBinding.mIcon.setImageResource(R.mipmap.ic_cancellation_yes)
                mBinding.mContent.text = "您的账号并非您所在企业的管理角色（如需转让管理员，请登录众合律库电脑端进行操作）"
                mBinding.mCancel.visibility = View.GONE
                mBinding.mBottom.visibility = View.VISIBLE

                // Count down from totalCount to 0 before enabling the next button
                mDisposable = Flowable.intervalRange(0, totalCount + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Runs before the first tick, so the button cannot be pressed during the
                        // wait.
                        mBinding.mNext.isEnabled = false
                    }
                    .doOnNext { time: Long ->
                        mBinding.mNext.text = "${totalCount - time}S"
                    }
                    .doOnComplete {
                        // intervalRange emits 0 through totalCount, here 0 to 5, one second apart
                        // and starting at once. The label therefore reads 5S down to 0S. This
                        // block runs after the 0S tick, about five seconds in.
                        mBinding.mNext.apply {
                            text = "下一步"
                            isEnabled = true
                            setBackgroundResource(R.drawable.selector_enabled_disabled)
                            setTextColor(this.context.color(R.color.white))
                        }
                    }
                    .subscribe()
            }
        }

        mBinding.mNext.setOnClickListener {
            mOnNextClickedListener?.onNextClicked()
            dismiss()
        }

        // Both cancel views only close the dialog, without calling the listener.
        val views = arrayOf<View>(mBinding.mCancel, mBinding.mCancel2)
        views.forEach {
            it.setOnClickListener {
                dismiss()
            }
        }

        // Stops the interval if the dialog closes early, so the callbacks do not touch views after
        // dismissal.
        setOnDismissListener {
            if (mDisposable != null && mDisposable?.isDisposed == false) {
                mDisposable?.dispose()
            }
        }
    }
}
