package com.pelbetro.assetsmanage.bean

/**
 * One business-information file of a claim (assetInformationList).
 */
data class AssetsData(
    val id: String?,
    val informationName: String?,
    val informationPath: String?,
    val completePath: String?,
    val fileType: String?,
    val status: Int?,
    val createTime: String?
)
