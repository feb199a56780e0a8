package com.pelbetro.assetsmanage.bean

/**
 * The dictionaries of the buying plaza (findBuyingDict), each a list of dictionary items.
 */
data class BuyingDict(
    val buyingType: List<CheckedValue>?,
    val assetType: List<CheckedValue>?,
    val amountRange: List<CheckedValue>?
)
