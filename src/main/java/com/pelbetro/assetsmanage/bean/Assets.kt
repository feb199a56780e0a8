package com.pelbetro.assetsmanage.bean

/**
 * One claim inside a debt package (assetsListForApp).
 */
data class Assets(
    val id: String,
    val debtorName: String?,
    val debtorTotalValue: String?,
    val creditorType: Int?,
    val province: String?,
    val city: String?
)
