/*
 * Formats epoch milliseconds with a pattern in the device's default locale and time zone.
 */
package com.alnonor.frame.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun getFormatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
