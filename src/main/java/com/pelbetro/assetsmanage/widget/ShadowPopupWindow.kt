package com.pelbetro.assetsmanage.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Full-width drop-down popup that dims mView (a shadow view laid over the screen below the anchor)
 * while it shows, the way GoodAtPopupWindow does. A caller that replaces the dismiss listener
 * clears the shadow itself with setAlpha(0f).
 */
open class ShadowPopupWindow(contentView: View, val mView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var mAnimator: ValueAnimator? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setOnDismissListener {
            startAlpha(false)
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

    /**
     * Fades mView to 0.5 when showing or to 0 when hiding, over 300 ms; the hide ends with mView
     * GONE.
     */
    private fun startAlpha(isShow: Boolean) {
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }
        val alpha: Float = mView.alpha
        mAnimator =
            if (isShow) ValueAnimator.ofFloat(alpha, 0.5f) else ValueAnimator.ofFloat(alpha, 0f)
        mAnimator?.addUpdateListener { mView.alpha = it.animatedValue as Float }
        mAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                if (isShow) {
                    mView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(p0: Animator) {
                if (!isShow) {
                    mView.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        mAnimator?.duration = 300
        mAnimator?.start()
    }

    /**
     * Sets the shadow's alpha at once; 0 also hides it, so it no longer covers the screen.
     */
    fun setAlpha(alpha: Float) {
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }
        mView.alpha = alpha
        if (alpha == 0f) {
            mView.visibility = View.GONE
        }
    }
}
