package com.pelbetro.assetsmanage.bean

/**
 * One entry of the home case-source ticker. type % 3 picks 处置 / 债转 / 求购; city is a var because
 * "市辖区" is replaced by the province before showing.
 */
data class Marquee(
    var city: String,
    val province: String,
    val type: Int,
    val amount: String?
)
