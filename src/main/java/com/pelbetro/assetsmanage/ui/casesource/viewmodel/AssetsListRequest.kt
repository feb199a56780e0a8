/*
 * Suspends while CaseSourceRepository looks up assets by matching number and asset status, and
 * returns its HttpBean as is.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.casesource.repository.CaseSourceRepository

suspend fun assetsListRequest(matchingNumber: String, assetStatus: Int): HttpBean {
    return CaseSourceRepository.assetsList(matchingNumber, assetStatus)
}
