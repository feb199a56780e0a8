/*
 * Wraps the app's law-firm and asset HTTP endpoints as suspend functions that each return an
 * HttpBean. Most functions pack their arguments into a Gson JsonObject body. The rest pass their
 * arguments straight to the service method. Each then calls one of two services held by
 * HttpManager, mLawFirmService or mAssetsService, and suspends on await(). Nothing here catches
 * errors, so whatever await() throws reaches the caller.
 */
package com.pelbetro.assetsmanage.ui.casesource.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.HttpManager

/**
 * A singleton with no fields of its own, so each function builds a fresh request and the functions
 * can be called in any order.
 */
object CaseSourceRepository {
    /**
     * 律师事务所接口
     */
    //根据律师ID查询律所指派找我处理的报告列表
    suspend fun findMyReportList(
        lawyerId: String,
        pageSize: Int,
        pageNo: Int
    ): HttpBean {
        // The JSON keys must match the field names the service expects. Int values go in through
        // addProperty(Number), so pageSize and pageNo are written as JSON numbers, not strings.
        val jsonObject = JsonObject()
        jsonObject.addProperty("lawyerId", lawyerId)
        jsonObject.addProperty("pageSize", pageSize)
        jsonObject.addProperty("pageNo", pageNo)

        return HttpManager.mLawFirmService.findMyReportList(jsonObject).await()
    }

    //根据律师ID查询律所指派执行的报告列表
    suspend fun findMyReportSubordinateList(
        lawyerId: String,
        matchingLawyerOfficeId: String,
        lawyerOfficeId: String,
        matchingNumber: String,
        pageSize: Int,
        pageNo: Int
    ): HttpBean {
        // All six arguments are always added as given. No value is checked, trimmed or left out
        // here.
        val jsonObject = JsonObject()
        jsonObject.addProperty("lawyerId", lawyerId)
        jsonObject.addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        jsonObject.addProperty("lawyerOfficeId", lawyerOfficeId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        jsonObject.addProperty("pageSize", pageSize)
        jsonObject.addProperty("pageNo", pageNo)

        return HttpManager.mLawFirmService.findMyReportSubordinateList(jsonObject).await()
    }

    //根据撮合订单编号获得委托资产列表
    suspend fun assetsList(matchingNumber: String, assetStatus: Int): HttpBean {
        // Unlike most functions here, this one builds no JSON body. How matchingNumber and
        // assetStatus are encoded is up to the service method's declaration.
        return HttpManager.mLawFirmService.assetsList(matchingNumber, assetStatus).await()
    }

    //资产详情
    suspend fun assetDetail(id: String): HttpBean {
        // The single id is wrapped as {"id": id}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)

        return HttpManager.mLawFirmService.assetDetail(jsonObject).await()
    }

    //处置方案详情
    suspend fun disposalInfo(id: String): HttpBean {
        return HttpManager.mLawFirmService.disposalInfo(id).await()
    }

    //上传文件(撮合律所)
    suspend fun uploadFile(
        assetId: List<String>,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String,
        fileType: Int,
        fileAddressList: List<Map<String, String>>
    ): HttpBean {
        val jsonObject = JsonObject()
        // addProperty only accepts primitives, so the list goes through Gson().toJsonTree and
        // becomes a JSON array. For example, ["a1","a2"] is sent as an array of two strings. The
        // parameter is named assetId but the key is "assetIds".
        jsonObject.add("assetIds", Gson().toJsonTree(assetId))
        jsonObject.addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        jsonObject.addProperty("lawyerId", lawyerId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        jsonObject.addProperty("lawyerOfficeId", lawyerOfficeId)
        jsonObject.addProperty("fileType", fileType)
        // Each map becomes a JSON object whose fields are the map's keys, so a list of two maps is
        // sent as an array of two objects. A new Gson instance is created on each call.
        jsonObject.add("fileAddressList", Gson().toJsonTree(fileAddressList))

        return HttpManager.mLawFirmService.uploadFile(jsonObject).await()
    }

    //上传处置方案（撮合律所）
    suspend fun uploadPlan(
        fileName: String,
        fileAddress: String,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String
    ): HttpBean {
        val jsonObject = JsonObject()
        // Only one plan file is sent, as a plain fileName and fileAddress pair, rather than a list
        // as in uploadFile.
        jsonObject.addProperty("fileName", fileName)
        jsonObject.addProperty("fileAddress", fileAddress)
        jsonObject.addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        jsonObject.addProperty("lawyerId", lawyerId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        jsonObject.addProperty("lawyerOfficeId", lawyerOfficeId)

        return HttpManager.mLawFirmService.uploadPlan(jsonObject).await()
    }

    //上传代理合同（撮合律所）
    suspend fun uploadContract(
        assetId: List<String>,
        fileName: String,
        fileAddress: String,
        contractFileName: String,
        contractFileAddress: String,
        matchingLawyerOfficeId: String,
        lawyerId: String,
        matchingNumber: String,
        lawyerOfficeId: String
    ): HttpBean {
        val jsonObject = JsonObject()
        // The asset list is serialised as an array, the same way uploadFile does it. Two
        // name/address pairs follow, one for the file and one for the contract.
        jsonObject.add("assetIds", Gson().toJsonTree(assetId))
        jsonObject.addProperty("fileName", fileName)
        jsonObject.addProperty("fileAddress", fileAddress)
        jsonObject.addProperty("contractFileAddress", contractFileAddress)
        jsonObject.addProperty("contractFileName", contractFileName)
        jsonObject.addProperty("matchingLawyerOfficeId", matchingLawyerOfficeId)
        jsonObject.addProperty("lawyerId", lawyerId)
        jsonObject.addProperty("matchingNumber", matchingNumber)
        jsonObject.addProperty("lawyerOfficeId", lawyerOfficeId)

        return HttpManager.mLawFirmService.uploadContract(jsonObject).await()
    }

    /**
     * 资产接口
     */
    //根据资产ID查询资产业务信息
    suspend fun assetInformationList(assetId: String): HttpBean {
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", assetId)
        // pageSize is fixed at 1000 and no pageNo is sent, so callers cannot choose a page through
        // this function.
        jsonObject.addProperty("pageSize", 1000)

        return HttpManager.mAssetsService.assetInformationList(jsonObject).await()
    }

    //根据资产ID委托资产
    suspend fun commissionAssetByAssetManage(assetId: String): HttpBean {
        val jsonObject = JsonObject()
        // The asset id goes under the key "id", not "assetId".
        jsonObject.addProperty("id", assetId)

        return HttpManager.mAssetsService.commissionAssetByAssetManage(jsonObject).await()
    }

    //根据资产id分页查看资产介绍列表
    suspend fun findListByAssetId(
        assetId: String,
        pageNo: Int,
        pageSize: Int
    ): HttpBean {
        // Here pageNo comes before pageSize, both in this signature and in the service call. Other
        // functions take pageSize first, so positional callers must keep the order straight.
        return HttpManager.mAssetsService.findListByAssetId(assetId, pageNo, pageSize).await()
    }

    //资产证档和资产档案列表
    suspend fun archivesInfo(
        assetId: String,
        fileGroupId: String,
        pageSize: Int,
        pageNo: Int
    ): HttpBean {
        // This uses the same pageSize and pageNo paging fields as findMyReportList, plus
        // fileGroupId passed through unchanged.
        val jsonObject = JsonObject()
        jsonObject.addProperty("assetId", assetId)
        jsonObject.addProperty("fileGroupId", fileGroupId)
        jsonObject.addProperty("pageSize", pageSize)
        jsonObject.addProperty("pageNo", pageNo)

        return HttpManager.mAssetsService.archivesInfo(jsonObject).await()
    }

    //尽职调查表
    suspend fun getInformationTopDict(): HttpBean {
        // Takes no arguments and sends no body.
        return HttpManager.mAssetsService.getInformationTopDict().await()
    }

}
