package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * One-line vertical marquee: shows the texts of setTextList one after another, each scrolling up
 * into place and staying setTextStillTime ms. A tap reports the index of the text shown.
 */
class VerticalTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private var mTextSize = 16F
    private var mPadding = 5
    private var mTextColor = Color.BLACK
    private var mStillTime = 3000L
    private val textList = ArrayList<String>()
    private var currentId = -1
    private var itemClickListener: ((Int) -> Unit)? = null

    private val mScrollRunnable = object : Runnable {
        override fun run() {
            if (textList.isNotEmpty()) {
                currentId = (currentId + 1) % textList.size
                setText(textList[currentId])
                // A single text is shown once and stays.
                if (textList.size > 1) postDelayed(this, mStillTime)
            }
        }
    }

    init {
        setFactory(this)
        setOnClickListener {
            if (textList.isNotEmpty() && currentId >= 0) {
                itemClickListener?.invoke(currentId % textList.size)
            }
        }
    }

    override fun makeView(): View {
        return TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setPadding(mPadding, mPadding, mPadding, mPadding)
            setTextColor(mTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
        }
    }

    /**
     * Text size in sp, padding in px and text colour (a colour value) of both text views.
     */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        mTextSize = textSize
        mPadding = padding
        mTextColor = textColor
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                setPadding(padding, padding, padding, padding)
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        }
    }

    /**
     * Duration of the scroll in and out, in ms.
     */
    fun setAnimTime(animDuration: Long) {
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, -1F
        ).apply { duration = animDuration }
    }

    /**
     * How long each text stays, in ms.
     */
    fun setTextStillTime(time: Long) {
        mStillTime = time
    }

    fun setTextList(titles: ArrayList<String>) {
        textList.clear()
        textList.addAll(titles)
        currentId = -1
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Shows the first text at once and then moves on every setTextStillTime ms. Calling it again
     * restarts from the first text.
     */
    fun startAutoScroll() {
        removeCallbacks(mScrollRunnable)
        currentId = -1
        mScrollRunnable.run()
    }

    fun stopAutoScroll() {
        removeCallbacks(mScrollRunnable)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
