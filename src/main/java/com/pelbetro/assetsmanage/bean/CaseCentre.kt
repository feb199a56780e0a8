package com.pelbetro.assetsmanage.bean

/**
 * One case of the case-source centre (lvmeng-assets caseCentre).
 */
data class CaseCentre(
    val id: String,
    val debtorName: String?,
    val debtorTotalValue: String?,
    val creditorType: Int?,
    val province: String?,
    val city: String?,
    val batchNumber: String?,
    val matchingNumber: String?,
    val createTime: String?
)
