/*
 * Holds one purchase case as read-only values. Amounts, discounts and the release time are kept as
 * strings, and ten of its properties may be null.
 */
package com.pelbetro.assetsmanage.bean

/**
 * equals, hashCode and copy cover all twenty-one properties.
 */
data class PurchaseCase(
    val address: String?,
    val city: String?,
    val buyingAmount: String?,
    val discountMax: String?,
    val county: String,
    val buyingTypeTxt: String,
    val buyingPhone: String?,
    val buyingTitle: String,
    val assetPrincipalScopeTxt: String?,
    val createBy: String,
    val province: String?,
    val viewCount: Int?,
    val assetTypeTxt: String,
    val discountMin: String?,
    val buyingDescribe: String?,
    val institutionName: String,
    val id: String,
    val assetStatus: String,
    val releaseTime: String,
    val mine: String,
    val number: String
)
