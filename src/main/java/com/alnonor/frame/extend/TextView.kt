/*
 * TextView helpers for trimmed-text emptiness and underlining.
 */
package com.alnonor.frame.extend

import android.graphics.Paint
import android.widget.TextView

/** The text, trimmed. */
val TextView.content: String
    get() = text.toString().trim()

/**
 * Whitespace-only text counts as empty, since content is trimmed.
 */
fun TextView.isNullOrEmpty(): Boolean = content.isEmpty()

fun TextView.setUnderLine(): TextView {
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
    return this
}
