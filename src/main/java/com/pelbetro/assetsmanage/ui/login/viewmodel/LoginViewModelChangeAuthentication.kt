/*
 * Suspending LoginViewModel extension that forwards revised company verification details plus
 * parentCode to LoginRepository.changeAuthentication and returns its result. Unlike the business
 * verification call, it takes no enterpriseOrIndividual argument.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

suspend fun LoginViewModel.changeAuthentication(
    companyName: String,
    legalPersonName: String,
    unifiedCreditCode: String,
    legalPersonPhone: String,
    email: String,
    avatar: String,
    businessLicenseUrl: String,
    parentCode: String
) =
    LoginRepository.changeAuthentication(
        companyName,
        legalPersonName,
        unifiedCreditCode,
        legalPersonPhone,
        email,
        avatar,
        businessLicenseUrl,
        parentCode
    )
