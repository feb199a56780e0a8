/*
 * Suspends while CaseSourceRepository returns one page of records for an asset, with pageNo and
 * pageSize passed through unchanged.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.casesource.repository.CaseSourceRepository

suspend fun findListRequest(assetsId: String, pageNo: Int, pageSize: Int): HttpBean {
    return CaseSourceRepository.findListByAssetId(assetsId,pageNo,pageSize)
}
