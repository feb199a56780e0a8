/*
 * Suspend callable that ends the user's relation with the company through SystemRepository.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean

/**
 * 解除与公司关系
 */
internal class SignOutCompanyRequest {

    suspend operator fun invoke(): HttpBean {
        return SystemRepository.signOutCompany()
    }
}
