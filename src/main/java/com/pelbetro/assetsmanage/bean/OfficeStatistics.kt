package com.pelbetro.assetsmanage.bean

/**
 * 律所全国分布 (lawyerOfficeStatistics): the total number of settled offices and the count per city.
 */
data class OfficeStatistics(
    val totalNum: Int,
    val details: List<CityCount>
)
