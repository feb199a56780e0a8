/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.alnonor.frame.util

import android.util.Log

object LogUtil {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
