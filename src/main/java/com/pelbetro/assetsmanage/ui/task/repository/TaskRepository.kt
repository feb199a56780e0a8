/*
 * Wraps the disposal and task endpoints of HttpManager.mTaskService as suspend functions. Each
 * method builds a JSON body from its arguments, invokes the service and suspends on await until an
 * HttpBean comes back. Nothing is caught here, so any exception from await reaches the caller's
 * coroutine. The object holds no state, so its calls need no fixed order among themselves.
 */
package com.pelbetro.assetsmanage.ui.task.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.SubmitDisposalStep
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.manager.HttpManager

object TaskRepository {

    /**
     * 资产处置-处置信息查询
     */
    suspend fun disposalInfo(id: String, matchingNumber: String): HttpBean {
        // The id argument is sent under the key "id"; several methods below send their id argument
        // under "assetId" instead, so each key must match its endpoint.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        // Being a suspend call, this can only run inside a coroutine, which stays suspended until
        // the response arrives.
        return HttpManager.mTaskService.disposalInfo(jsonObject).await()
    }

    /**
     * 资产处置-更新状态
     */
    suspend fun updateDisposalStatus(
        id: String,
        disposalId: String,
        disposalStatus: Int
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("disposalId", disposalId)
        // disposalStatus is added as a JSON number, not a string.
        jsonObject.addProperty("disposalStatus", disposalStatus)
        return HttpManager.mTaskService.updateDisposalStatus(jsonObject).await()
    }

    /**
     * 资产处置-资产处置-处置步骤查询
     */
    suspend fun disposalStepInfo(id: String, matchingNumber: String): HttpBean {
        val jsonObject = JsonObject()
        // The parameter named id travels under the key "assetId".
        jsonObject.addProperty("assetId", id)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        return HttpManager.mTaskService.disposalStepInfo(jsonObject).await()
    }

    /**
     * 资产处置-资产处置-处置律师查询
     */
    suspend fun disposalLawyerInfo(id: String, matchingNumber: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", id)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        return HttpManager.mTaskService.disposalLawyerInfo(jsonObject).await()
    }

    /**
     * 资产处置-处置步骤操作管理
     */
    suspend fun disposalStepManage(
        steps: MutableList<SubmitDisposalStep>,
        ids: MutableList<String>
    ): HttpBean {
        val body = JsonObject()
        // Gson turns the step list into a JSON array under "key" and the ids into an array under
        // "delIds". One request therefore carries both the steps to save and the ids to delete,
        // and an empty list becomes an empty array.
        body.add("key", Gson().toJsonTree(steps))
        body.add("delIds", Gson().toJsonTree(ids))
        return HttpManager.mTaskService.disposalStepManage(body).await()
    }

    /**
     * 资产处置-处置记录-新增处置记录
     */
    suspend fun addDisposalRecord(
        stepId: String,
        assetId: String,
        fileList: MutableList<SubmitFileInfo>,
        disposalContent: String,
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("stepId", stepId)
        jsonObject.addProperty("assetId", assetId)
        jsonObject.addProperty("disposalContent", disposalContent)
        // fileList becomes a nested JSON array built by Gson from the fields of SubmitFileInfo.
        jsonObject.add("fileList", Gson().toJsonTree(fileList))
        return HttpManager.mTaskService.addDisposalRecord(jsonObject).await()
    }

    /**
     * 资产处置-处置记录-删除处置记录
     */
    suspend fun delDisposalRecord(id: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        return HttpManager.mTaskService.delDisposalRecord(jsonObject).await()
    }


    /**
     * 资产处置-资产处置-协助列表查询
     */
    suspend fun findAssistList(
        id: String, matchingNumber: String, pageNo: Int, pageSize: Int
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        // Unlike the other methods, the values reach the service as separate named arguments
        // rather than inside a JSON body.
        return HttpManager.mTaskService.findAssistList(
            id = id,
            matchingNumber = matchingNumber,
            pageNo = pageNo,
            pageSize = pageSize
        ).await()
    }

    /**
     * 资产处置-资产处置-发起协助
     */
    suspend fun initiateAssist(
        assetId: String, disposalId: String, assistMoney: String, remark: String
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", assetId)
        jsonObject.addProperty("disposalId", disposalId)
        jsonObject.addProperty("assistMoney", assistMoney)
        // assistMoney is sent as the string it was given, with no numeric conversion.
        jsonObject.addProperty("remark", remark)
        return HttpManager.mTaskService.initiateAssist(jsonObject).await()
    }

    /**
     * 资产处置-轨迹列表查询
     */
    suspend fun customerDisposalRecordByAssetManage(
        assetId: String, pageNo: Int, pageSize: Int
    ): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", assetId)
        // Paging values go inside the JSON body as numbers; pageNo and pageSize are passed through
        // without checks.
        jsonObject.addProperty("pageNo", pageNo)
        jsonObject.addProperty("pageSize", pageSize)
        return HttpManager.mTaskService.customerDisposalRecordByAssetManage(jsonObject).await()
    }

    /**
     * 资产处置-查看-处置步骤查询
     */
    suspend fun historyDisposalStepInfo(assetId: String, matchingNumber: String): HttpBean {
        val jsonObject = JsonObject()
        // Sends the same keys as disposalStepInfo, but to the history endpoint.
        jsonObject.addProperty("assetId", assetId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        return HttpManager.mTaskService.historyDisposalStepInfo(jsonObject).await()
    }

    /**
     * 资产处置-查看-匹配流水号查询
     */
    suspend fun historyDisposalMatchingNumber(assetId: String, matchingNumber: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", assetId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        return HttpManager.mTaskService.historyDisposalMatchingNumber(jsonObject).await()
    }

    /**
     * 资产处置-催办
     */
    suspend fun addDisposalUrge(id: String, matchingNumber: String, debtorName: String): HttpBean {
        val jsonObject = JsonObject()
        // The id argument is sent as "assetId", together with the debtor name.
        jsonObject.addProperty("assetId", id)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        jsonObject.addProperty("debtorName", debtorName)
        return HttpManager.mTaskService.addDisposalUrge(jsonObject).await()
    }

    /**
     * 我的任务-任务详情信息
     */
    suspend fun findTaskDetail(stepId: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("stepId", stepId)
        return HttpManager.mTaskService.findTaskDetail(jsonObject).await()
    }

}
