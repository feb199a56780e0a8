/*
 * Holds one user's account details and linked company details. Only avatar, phone and
 * enterpriseOrIndividual are var, so just those three can change in place; any other change needs
 * copy().
 */
package com.pelbetro.assetsmanage.bean

/**
 * invitationCode is the only parameter with a default, so callers may leave it out, and it then
 * stays null.
 */
data class UserInfo(
    val id: String,
    val username: String,
    val realname: String?,
    var avatar: String,
    val avatarCompleteUrl: String,
    val email: String,
    var phone: String,
    val status: Int,
    val delFlag: Int,
    val userIdentity: Int,
    val auditStatus: Int,
    var enterpriseOrIndividual: Int?,
    val authenticationStatus: Int,
    val legalPersonId: Any,
    val idCardFrontFilePathCompleteUrl: Any,
    val idCardBackFilePathCompleteUrl: Any,
    val parentCode: Any,
    val superUser: Int?,
    val companyId: String,
    val companyName: String?,
    val legalPersonName: String?,
    val legalPersonPhone: Any,
    val companyLogo: String,
    val companyEmail: String,
    val unifiedCreditCode: String,
    val businessLicenseUrl: String,
    /** The user's own invitation code, which others enter as parentCode when registering. */
    val invitationCode: String? = null
)
