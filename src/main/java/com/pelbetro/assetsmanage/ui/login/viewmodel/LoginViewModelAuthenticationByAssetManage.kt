/*
 * Suspending LoginViewModel extension for individual verification that passes the name, email, two
 * ID card file paths and legalPersonId to LoginRepository.authenticationByAssetManage and returns
 * its result.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

suspend fun LoginViewModel.authenticationByAssetManage(
    enterpriseOrIndividual: Int,
    realname: String,
    email: String,
    idCardFrontFilePath: String,
    idCardBackFilePath: String,
    legalPersonId: String
) =
    LoginRepository.authenticationByAssetManage(
        enterpriseOrIndividual,
        realname,
        email,
        idCardFrontFilePath,
        idCardBackFilePath,
        legalPersonId
    )
