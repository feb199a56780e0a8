/*
 * Holds one flat, immutable record of profile, office and account fields, with equality, hashing
 * and copy built from every constructor field.
 */
package com.pelbetro.assetsmanage.bean

/**
 * Fields typed Any take any non-null value, so readers must check their type before use.
 * simpleInfo is the only field that may be null.
 */
data class LawyerDetail(
    val sortNumber: Any,
    val id: String,
    val phone: String,
    val administrator: Int,
    val invitationCode: String,
    val status: Int,
    val lawyerCertificate: String,
    val lawyerCertificateCode: Any,
    val avatar: String,
    val lawyerName: String,
    val operationTime: Int,
    val simpleInfo: String?,
    val mainLawyer: Int,
    val groupNumber: Int,
    val goodAtField: String,
    val tagNames: List<String>,
    val createTime: String,
    val officeId: String,
    val avatarPath: Any,
    val officeName: String,
    val topStatus: Int,
    val token: Any
)
