/*
 * Immutable data holder for one office record whose values all come through the constructor.
 * Kotlin generates equals, hashCode, copy and toString over every property.
 */
package com.pelbetro.assetsmanage.bean

/**
 * Properties typed Any, such as sortNumber, address and lawyerVOS, have no compile-time type, so
 * readers must check or cast them. Only setUpTime, simpleInfo, province and officeDirector may be
 * null.
 */
data class SettledOfficeDetail(
    val id: String,
    val sortNumber: Any,
    val officeName: String,
    val groupNumber: Int,
    val address: Any,
    val setUpTime: String?,
    val officeLogo: String,
    val simpleInfo: String?,
    val remark: String,
    val auditStatus: Int,
    val auditStatusStr: Any,
    val province: String?,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val county: String,
    val countyCode: String,
    val createTime: String,
    val createBy: String,
    val tagVOS: List<TagVO>,
    val lawyerVOS: Any,
    val detailImgs: List<Any>,
    val invitationCode: String,
    val officeEmail: String,
    val officeDirector: String?,
    val officeCertificateNum: String
)
