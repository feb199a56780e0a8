/*
 * Context and Fragment helpers for colours, dp conversion, screen size, inflation, the
 * SharedPreference instance and toasts, with each Fragment form calling the Context form on its
 * context.
 */
package com.alnonor.frame.extend

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alnonor.frame.data.SharedPreference

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.color(@ColorRes id: Int): Int = requireContext().color(id)

/** A colour given as "#RRGGBB" or "#AARRGGBB". */
fun Context.color(color: String): Int = Color.parseColor(color)

/** dp to whole pixels, rounded. */
fun Context.dip2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * requireContext throws when the fragment is detached; 10 dp at density 2.75 gives 27.5 + 0.5,
 * truncated to 28 px.
 */
fun Fragment.dip2px(dp: Float): Int = requireContext().dip2px(dp)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * A null root means the layout root's XML layout parameters are not applied.
 */
fun Context.layout(@LayoutRes id: Int): View = LayoutInflater.from(this).inflate(id, null)

fun Fragment.layout(@LayoutRes id: Int): View = requireContext().layout(id)

fun Context.sharedPreference(): SharedPreference = SharedPreference.getInstance()

fun Context.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A null text shows as an empty toast.
    Toast.makeText(this, text ?: "", duration).show()
}

fun Fragment.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
    context?.showToast(text, duration)
}
