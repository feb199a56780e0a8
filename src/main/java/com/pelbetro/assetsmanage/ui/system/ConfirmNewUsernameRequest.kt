/*
 * Captures the new phone, captcha, old phone and password, and on each invoke suspends on
 * SystemRepository.confirmNewUsername with them.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

internal class ConfirmNewUsernameRequest constructor(private val phone: String, private val captcha: String,
                                                    private val oldPhone: String, private val password: String) {
    /**
     * All four arguments are Strings, so a swapped order would still compile; keep it matched to
     * the repository's parameters.
     */
    suspend operator fun invoke(): HttpBean = SystemRepository.confirmNewUsername(phone, captcha, oldPhone, password)
}
