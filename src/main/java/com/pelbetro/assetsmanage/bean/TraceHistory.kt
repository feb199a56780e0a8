/*
 * Holds one recorded step for an asset, with its files; only auditStatus and matchingNumber may be
 * null.
 */
package com.pelbetro.assetsmanage.bean

data class TraceHistory(
    val recordId: String,
    val disposalTime: String,
    val stepName: String,
    val assetId: String,
    val stepId: String,
    val auditStatus: String?,
    val matchingNumber: String?,
    val id: String,
    val disposalContent: String,
    val fileList: List<TraceHistoryFile>
)
