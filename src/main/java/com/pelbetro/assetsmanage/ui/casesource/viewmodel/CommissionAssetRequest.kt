/*
 * Suspends while CaseSourceRepository.commissionAssetByAssetManage runs for one asset id, and
 * returns the HttpBean it gives back.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.casesource.repository.CaseSourceRepository

suspend fun commissionAssetRequest(assetsId: String): HttpBean {
    return CaseSourceRepository.commissionAssetByAssetManage(assetsId)
}
