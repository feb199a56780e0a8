package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * A plan or contract file recorded on a matching report. Only fileName and fileAddress (the OSS
 * key) are read by the app; the rest is bookkeeping from the server.
 */
data class FileInfo(
    val fileName: String,
    val id: String?,
    val fileType: String?,
    val fileSize: String?,
    val fileGroupId: String?,
    val uploadType: String?,
    val matchingNumber: String?,
    val matchingLawyerOfficeId: String?,
    val lawyerId: String?,
    val lawyerOfficeId: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val fileAddress: String
) : Serializable
