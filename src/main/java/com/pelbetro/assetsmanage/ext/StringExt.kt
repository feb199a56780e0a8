/*
 * Validation checks for form input; both trim the string before testing it.
 */
package com.pelbetro.assetsmanage.ext

/**
 * 是否是邮箱
 */
fun String.isEmail(): Boolean =
    Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(trim())

/**
 * 是否是身份证号（15位或18位，18位校验末位）
 */
fun String.isIDCard(): Boolean {
    val id = trim().uppercase()
    if (Regex("^[1-9]\\d{14}$").matches(id)) return true
    if (!Regex("^[1-9]\\d{16}[0-9X]$").matches(id)) return false
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val checks = "10X98765432"
    var sum = 0
    for (i in 0 until 17) {
        sum += (id[i] - '0') * weights[i]
    }
    // The weighted digit sum modulo 11 indexes the check characters, e.g. a remainder of 2
    // requires a final 'X'.
    return checks[sum % 11] == id[17]
}
