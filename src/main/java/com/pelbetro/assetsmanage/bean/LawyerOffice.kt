/*
 * Holds one law office record as read-only values: name, group number, setup time, logo,
 * certificate, invitation code, audit status, contact details, and province, city and county each
 * paired with a code.
 */
package com.pelbetro.assetsmanage.bean

/**
 * Fields typed Any accept any non-null value, so their shape is not fixed here.
 */
data class LawyerOffice(
    val id: String,
    val officeName: String,
    val groupNumber: Int,
    val setUpTime: String,
    val officeLogo: String,
    val officeCertificate: Any,
    val parentCode: Any,
    val invitationCode: String,
    val simpleInfo: String,
    val remark: String,
    val detailImg: Any,
    val auditStatus: Int,
    val amountMoney: Any,
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val county: String,
    val disableNum: Any,
    val countyCode: String,
    val createTime: String,
    val createBy: String,
    val updateTime: Any,
    val updateBy: Any,
    val sendStatus: Any,
    val officeEmail: String,
    val officeDirector: String,
    val officeCertificateNum: String
)
