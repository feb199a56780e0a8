package com.pelbetro.assetsmanage.bean

/**
 * 已入驻律所
 */
data class SettledOffice(
    val officeName: String,
    val lawyerVOS: Any,
    val city: String,
    val cityCode: String,
    val sortNumber: Any,
    val county: String,
    val remark: String,
    val setUpTime: String,
    val province: String,
    val tagVOS: List<TagVO>,
    val id: String,
    val invitationCode: String,
    val officeLogo: String,
    val address: String,
    val officeCertificateNum: Any,
    val simpleInfo: String,
    val provinceCode: String,
    val groupNumber: Int,
    val officeEmail: Any,
    val countyCode: String,
    val createBy: Any,
    val auditStatusStr: String,
    val createTime: String,
    val detailImgs: Any,
    val officeDirector: Any,
    val auditStatus: Int
)
