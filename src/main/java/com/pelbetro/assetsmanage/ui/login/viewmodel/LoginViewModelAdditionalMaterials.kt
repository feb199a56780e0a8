/*
 * Suspending LoginViewModel extension that hands the invite code to
 * LoginRepository.additionalMaterials and returns that call's result.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

suspend fun LoginViewModel.additionalMaterials(inviteCode: String) =
    LoginRepository.additionalMaterials(inviteCode)
