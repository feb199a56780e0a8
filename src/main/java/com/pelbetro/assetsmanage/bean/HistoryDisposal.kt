package com.pelbetro.assetsmanage.bean

/**
 * One earlier disposal (matching) of an asset, as listed by historyDisposalMatchingNumber.
 */
data class HistoryDisposal(
    val matchingNumber: String? = null,
    val disposalStatus: Int? = null
)
