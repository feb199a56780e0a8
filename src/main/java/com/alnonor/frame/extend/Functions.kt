package com.alnonor.frame.extend

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

// The function forms of the Context extensions (a file of their own: same JVM signatures).

fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

fun dip2px(context: Context, dp: Float): Int = context.dip2px(dp)

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun layout(context: Context, @LayoutRes id: Int): View = context.layout(id)

fun showToast(context: Context, text: String?) = context.showToast(text)

fun getContent(textView: TextView): String = textView.getContent()
