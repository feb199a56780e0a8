package com.pelbetro.assetsmanage.bean

/**
 * 债权转让 (debt transfer). Amounts are kept as unparsed strings. assetType 0 = 担保/信用, 1 = 抵押类;
 * assetAttributes 0 = 单户债权, otherwise 债权包. assetStatus is the listing state of the seller's own
 * transfers (1 = 挂牌中, 2 = 已下架).
 */
data class TransferCase(
    val id: String,
    val assetName: String?,
    val number: String?,
    val assetType: Int?,
    val assetTypeStr: String?,
    val assetAttributes: Int?,
    val assetAttributesStr: String?,
    val viewCount: Int?,
    val assetPrincipal: String?,
    val assetInterest: String?,
    val assetTotalAmount: String?,
    val transferGuidePrice: String?,
    val interestClosingDate: String?,
    val penaltyInterestRate: String?,
    val transferAreaList: List<TransferArea>,
    val fileInfoList: List<TransferFileInfo>,
    val debtorDescribe: String?,
    val guarantorDescribe: String?,
    val pawnTypeList: List<TransferPawnType>,
    val creatorPhone: String?,
    val transferName: String?,
    val transferPhone: String?,
    val assetStatus: Int?,
    val createTime: String?
)

/**
 * 抵押物类型 of a transfer.
 */
data class TransferPawnType(
    val pawnType: Int?,
    val pawnTypeStr: String
)
