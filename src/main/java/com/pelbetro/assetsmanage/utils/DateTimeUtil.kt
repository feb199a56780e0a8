/*
 * Converts between millisecond timestamps, Date objects and date strings, and builds a
 * relative-time label for display. Each call creates a new SimpleDateFormat with the China locale.
 * The two parsing helpers never throw on blank or unparsable input: changeFormat returns the input
 * text instead, and formatDateStr(String, String) returns null.
 */
package com.pelbetro.assetsmanage.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期时间格式化工具
 */
object DateTimeUtil {

    /**
     * 把毫秒时间戳按 pattern 格式化
     */
    fun formatTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /**
     * 把 from 格式的时间字符串转换为 to 格式；为空时返回空串，无法解析时原样返回
     */
    fun changeFormat(time: String?, from: String, to: String): String {
        if (time.isNullOrBlank()) return ""
        return try {
            // A null parse result is handled like a parse failure, so the original text is
            // returned.
            val date = SimpleDateFormat(from, Locale.CHINA).parse(time) ?: return time
            SimpleDateFormat(to, Locale.CHINA).format(date)
        } catch (e: ParseException) {
            time
        }
    }

    /**
     * 按 pattern 解析时间字符串，失败返回 null
     */
    fun formatDateStr(time: String?, pattern: String): Date? {
        if (time.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 相对时间：刚刚 / x分钟前 / x小时前 / 昨天 HH:mm / yyyy-MM-dd HH:mm
     */
    fun formatDateStr(date: Date?): String {
        if (date == null) return ""
        val now = System.currentTimeMillis()
        val diff = now - date.time
        val minute = 60 * 1000L
        val hour = 60 * minute
        // This is midnight at the start of today in the default time zone. The today and yesterday
        // branches below compare against it.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // The branches are checked in order. For example, a time 90 minutes ago gives "1小时前" if it
        // is still today, and "昨天 HH:mm" if it falls before midnight. A time 30 minutes ago that
        // crosses midnight still gives "30分钟前". A future time has a negative diff, so it falls
        // through to the full date.
        return when {
            diff in 0 until minute -> "刚刚"
            diff in minute until hour -> "${diff / minute}分钟前"
            diff >= hour && date.time >= today -> "${diff / hour}小时前"
            date.time >= today - 24 * hour && date.time < today ->
                "昨天 " + SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
            else -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
        }
    }
}
