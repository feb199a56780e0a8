/*
 * Suspends while CaseSourceRepository fetches disposal info for one id, returning its HttpBean
 * directly.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.casesource.repository.CaseSourceRepository

suspend fun disposalInfoRequest(id: String): HttpBean {
    return CaseSourceRepository.disposalInfo(id)
}
