package com.pelbetro.assetsmanage.bean

/**
 * The backend's answer envelope: success is code 200; result is an object, a page
 * {records:[...], total}, an array, a string or null, which callers re-read with Gson.
 */
data class HttpBean(
    val success: Boolean = false,
    val code: Int = 0,
    val message: String = "",
    val result: Any? = null,
    val timestamp: Long = 0
)
