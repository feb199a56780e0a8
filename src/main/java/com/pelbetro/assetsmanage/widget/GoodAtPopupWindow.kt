/*
 * Shows a list of TagVO items in a four-column grid inside a full-width drop-down popup, and hands
 * back the checked items when the user confirms. Each showAsDropDown override starts fading mView
 * in toward 0.5 alpha before showing. The dismiss listener fades it out to 0 and hides it, so
 * confirm, cancel and outside touches all restore mView the same way. Selection is held in the
 * TagVO checked flags and in the adapter, which is built lazily from a new list holding those same
 * objects.
 */
package com.pelbetro.assetsmanage.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.setNestedScrollingEnabled
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.bean.TagVO

/**
 * @Desc:擅长标签选择PopupWindow
 */
class GoodAtPopupWindow(
    activity: AppCompatActivity,
    val data: List<TagVO>,
    val mView: View,
    private val mSelectedTagVo: TagVO?
) :
    PopupWindow(activity.layout(R.layout.popup_window_good_at), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val mAdapter: GoodAtPopupAdapter by lazy { GoodAtPopupAdapter(data.toMutableList()) }
    private var mListener: OnDataBackListener? = null
    private var mAnimator: ValueAnimator? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setOnDismissListener {
            startAlpha(false)
        }
        // With a preselected tag, check only the items equal to it; with null, whatever checked
        // flags the items already carry are left as they are. This runs before the lazy adapter is
        // first touched below.
        mSelectedTagVo?.let { data.forEach { t -> t.checked = t == mSelectedTagVo } }
        contentView.findViewById<RecyclerView>(R.id.mRecyclerView).initGridLayoutManager(4)
            .setNestedScrollingEnabled().also { recyclerView ->
                mAdapter.setOnItemClickListener { _, _, position ->
                    mAdapter.check(position)
                }
                recyclerView.adapter = mAdapter
            }
        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Checked items are read before dismiss, which then triggers the fade-out through the
            // dismiss listener; with no listener registered, confirm only dismisses.
            mListener?.run { onDataBack(mAdapter.getCheckedItems()) }
            dismiss()
        }
        contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        startAlpha(true)
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xOff, yOff)
    }

    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int, gravity: Int) {
        startAlpha(true)
        super.showAsDropDown(anchor, xOff, yOff, gravity)
    }

    fun setOnDataBackListener(listener: OnDataBackListener) {
        mListener = listener
    }

    /**
     * Cancelling a running fade fires that animator's end callback, so an interrupted fade-out can
     * set GONE before the new animator's start sets VISIBLE again. Starting from mView's current
     * alpha avoids a jump: dismissing at 0.3 animates 0.3 to 0 over 300 ms.
     */
    private fun startAlpha(isShow: Boolean) {
        //如果动画正在执行则取消
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }
        val alpha: Float = mView.alpha
        mAnimator =
            if (isShow) ValueAnimator.ofFloat(alpha, 0.5f) else ValueAnimator.ofFloat(alpha, 0f)
        mAnimator?.addUpdateListener { setAlpha(it.animatedValue as Float) }
        mAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                if (isShow) {
                    mView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(p0: Animator?) {
                if (!isShow) {
                    mView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {
            }
        })
        mAnimator?.duration = 300
        mAnimator?.start()
    }

    /**
     * Update sink for the animator; it writes straight to mView, not to the popup itself.
     */
    fun setAlpha(alpha: Float) {
        mView.alpha = alpha
    }

    /**
     * Clearing is delegated to the adapter; the popup's own listener and animation state are
     * untouched.
     */
    fun clearAll() {
        mAdapter.clearAll()
    }

    interface OnDataBackListener {
        fun onDataBack(data: List<TagVO>)
    }
}
