package com.pelbetro.assetsmanage.bean

/**
 * An image attached to a debt transfer; url is an OSS key or a full address.
 */
data class TransferFileInfo(
    val id: String?,
    val fileName: String?,
    val url: String
)
