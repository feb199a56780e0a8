/*
 * Holds a phone and password and, when invoked as a suspend call, passes them unchanged to
 * SystemRepository.checkOriginalUsernameAndPassword.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

internal class CheckOriginalUsernameAndPasswordRequest constructor(
    private val phone: String,
    private val password: String
) {
    suspend operator fun invoke(): HttpBean = SystemRepository.checkOriginalUsernameAndPassword(phone, password)
}
