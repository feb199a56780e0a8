/*
 * Chainable RecyclerView setup helpers: each sets one property and returns the same view, so calls
 * can be strung together.
 */
package com.alnonor.frame.extend

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.initLinearLayoutManager(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    // The false argument keeps items in normal order rather than reversed.
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.initGridLayoutManager(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Lets an enclosing scroll view do the scrolling. */
fun RecyclerView.setNestedScrollingEnabled(): RecyclerView {
    isNestedScrollingEnabled = false
    return this
}
