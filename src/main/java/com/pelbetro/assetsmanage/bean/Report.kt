package com.pelbetro.assetsmanage.bean

/**
 * A subordinate lawyer's report on a matching order (findMyReportSubordinateList).
 */
data class Report(
    val id: String?,
    val lawyerName: String?,
    val phone: String?,
    val fileName: String?,
    val fileAddress: String?
)
