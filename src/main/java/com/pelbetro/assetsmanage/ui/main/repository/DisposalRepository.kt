/*
 * Wraps the disposal service calls as suspend functions. Each one builds a JSON body where needed
 * and then waits on the service result through await to return its HttpBean.
 */
package com.pelbetro.assetsmanage.ui.main.repository

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.HttpManager

/**
 * 处置 / 资产列表
 */
object DisposalRepository {

    /**
     * 处置任务列表: the caller's params plus status, debtor name and paging.
     */
    suspend fun disposalList(
        disposalStatus: Int?,
        debtorName: String?,
        pageSize: Int,
        pageNo: Int,
        params: JsonObject?
    ): HttpBean {
        // Deep-copies the caller's params so the properties added below never change the caller's
        // object, and starts from an empty object when params is null. Added keys overwrite
        // same-named keys from params. A null status or a blank debtor name is left out entirely.
        val paramsObject = params?.deepCopy() ?: JsonObject()
        disposalStatus?.let { paramsObject.addProperty("disposalStatus", it) }
        if (!debtorName.isNullOrBlank()) paramsObject.addProperty("debtorName", debtorName)
        paramsObject.addProperty("pageSize", pageSize)
        paramsObject.addProperty("pageNo", pageNo)
        return HttpManager.mDisposalService.disposalList(paramsObject).await()
    }

    /**
     * 我的资产(全部债权)
     */
    suspend fun allAssetsByAssetManage(params: JsonObject): HttpBean {
        return HttpManager.mDisposalService.allAssetsByAssetManage(params).await()
    }

    /**
     * 案件中心
     */
    suspend fun caseCentre(pageNo: Int, pageSize: Int): HttpBean {
        return HttpManager.mDisposalService.caseCentre(pageNo, pageSize).await()
    }

    /**
     * 处置类未读状态
     */
    suspend fun findUnReadNewsStatus(): HttpBean {
        return HttpManager.mDisposalService.findUnReadNewsStatus(JsonObject()).await()
    }
}
