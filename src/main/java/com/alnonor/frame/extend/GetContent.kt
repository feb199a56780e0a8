package com.alnonor.frame.extend

import android.widget.TextView

/** The text, trimmed (the function form of [content]). */
fun TextView.getContent(): String = content
