package com.pelbetro.assetsmanage.bean

/**
 * A home banner slide: the image address and an optional http(s) route opened on tap.
 */
data class Banner(
    val id: String?,
    val fileCompleteAddress: String?,
    val route: String?
)
