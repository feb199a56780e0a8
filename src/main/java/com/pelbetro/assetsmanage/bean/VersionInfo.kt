package com.pelbetro.assetsmanage.bean

/**
 * Every field can be reassigned, and only id may be null.
 */
data class VersionInfo(
    var id: String?,            // 版本id
    var version: String,         // 版本号
    var address: String,      // 下载地址
    var updateInfo: String,          // 更新内容
    var forceUpdate: Int     // 是否强制更新
)
