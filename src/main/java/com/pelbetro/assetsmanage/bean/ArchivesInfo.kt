package com.pelbetro.assetsmanage.bean

/**
 * One archive (资料) file of an asset: informationPath is the stored path, completePath the full
 * URL, informationName the display name used for zip/rar archives.
 */
data class ArchivesInfo(
    val informationPath: String = "",
    val completePath: String? = null,
    val informationName: String? = null
)
