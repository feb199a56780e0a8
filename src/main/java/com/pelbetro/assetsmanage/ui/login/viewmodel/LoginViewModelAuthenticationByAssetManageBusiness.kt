/*
 * Suspending LoginViewModel extension for business verification that forwards company, legal
 * person, contact and licence fields to LoginRepository.authenticationByAssetManageBusiness and
 * returns its result.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

suspend fun LoginViewModel.authenticationByAssetManageBusiness(
    enterpriseOrIndividual: Int,
    companyName: String,
    legalPersonName: String,
    unifiedCreditCode: String,
    legalPersonPhone: String,
    email: String,
    avatar: String,
    businessLicenseUrl: String
) =
    LoginRepository.authenticationByAssetManageBusiness(
        enterpriseOrIndividual,
        companyName,
        legalPersonName,
        unifiedCreditCode,
        legalPersonPhone,
        email,
        avatar,
        businessLicenseUrl
    )
