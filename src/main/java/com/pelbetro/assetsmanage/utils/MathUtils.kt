/*
 * Turns amounts given as a BigDecimal, any Number or text into display strings. The forms are a
 * value plus a unit (元, 万元 or 亿元), a value in 万 with two decimals, or a comma-grouped value. Null,
 * blank or unparsable input gives a zero result instead of an error.
 */
package com.pelbetro.assetsmanage.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额格式化工具
 */
object MathUtils {

    private val TEN_THOUSAND = BigDecimal(10000)
    private val HUNDRED_MILLION = BigDecimal(100000000)

    /**
     * A Number goes through toString, so a Double 0.1 becomes exactly 0.1. Text has surrounding
     * spaces and all commas removed, so "1,234.5" parses as 1234.5.
     */
    private fun toDecimal(value: Any?): BigDecimal? {
        if (value == null) return null
        return try {
            when (value) {
                is BigDecimal -> value
                is Number -> BigDecimal(value.toString())
                else -> value.toString().trim().replace(",", "").takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
            }
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Rounds to two places and then drops trailing zeros. For example, 12.50 gives "12.5" and
     * 12.00 gives "12".
     */
    private fun plain(value: BigDecimal): String =
        value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /**
     * 金额拆成数字和单位：不足一万为（金额, "元"），不足一亿为（x万, "万元"），否则（x亿, "亿元"）
     */
    fun format(value: Any?): Pair<String, String> {
        val amount = toDecimal(value) ?: return Pair("0", "元")
        val abs = amount.abs()
        // The unit is chosen from the absolute value, so negative amounts get the same unit. For
        // example, -150000 gives ("-15", "万元"), and 123456789 gives ("1.23", "亿元").
        return when {
            abs >= HUNDRED_MILLION -> Pair(plain(amount.divide(HUNDRED_MILLION)), "亿元")
            abs >= TEN_THOUSAND -> Pair(plain(amount.divide(TEN_THOUSAND)), "万元")
            else -> Pair(plain(amount), "元")
        }
    }

    /**
     * 换算成万元，保留两位小数
     */
    fun formatToTenThousand(value: Any?): String {
        val amount = toDecimal(value) ?: return "0.00"
        return amount.divide(TEN_THOUSAND).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * 千分位格式，保留两位小数，如 1,234,567.89
     */
    fun formatWithComma(value: Any?): String {
        val amount = toDecimal(value) ?: return "0.00"
        return DecimalFormat("#,##0.00").format(amount)
    }
}
