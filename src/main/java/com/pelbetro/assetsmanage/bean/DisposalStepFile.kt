package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * An image or file attached to a disposal record; fileAddress is the OSS object key or a URL.
 */
data class DisposalStepFile(
    val fileAddress: String? = null,
    val fileType: String? = null,
    val fileName: String? = null
) : Serializable
