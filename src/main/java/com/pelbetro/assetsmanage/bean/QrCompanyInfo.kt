/*
 * Read-only holder of company identity fields, all non-null strings.
 */
package com.pelbetro.assetsmanage.bean

data class QrCompanyInfo(
    val id: String,
    val companyLogo: String,
    val companyName: String,
    val realName: String,
    val companyId: String
)
