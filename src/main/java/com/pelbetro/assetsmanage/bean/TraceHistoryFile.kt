/*
 * Describes one uploaded file tied to a record and step; createTime is a Long, not a String.
 */
package com.pelbetro.assetsmanage.bean

data class TraceHistoryFile(
    val disposalStepId: String,
    val createTime: Long,
    val disposalRecordId: String,
    val uploadType: Int,
    val id: String,
    val fileAddress: String,
    val fileType: String
)
