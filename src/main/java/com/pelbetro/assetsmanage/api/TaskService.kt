/*
 * Declares Retrofit endpoints for following a disposal task: task and disposal detail, step
 * history and the steps a task may move to, customer-service records and urges, assist-payback
 * requests with their paged record, law-firm details and a status update. POST methods carry a
 * Gson JsonObject and findAssistList uses query parameters; every call returns Deferred<HttpBean>
 * to await in a coroutine.
 */
package com.pelbetro.assetsmanage.api

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * findAssistList's Kotlin parameter is named id, but Retrofit sends it under the assetId query
 * key, because the annotation value, not the parameter name, sets the key.
 * TaskService.disposalInfo shares its name with LawFirmService.disposalInfo, yet it posts a JSON
 * body to a different module.
 */
interface TaskService {


    /**
     * 获取任务详情
     */
    @POST("lvmeng-track/assetDisposal/findTaskDetail")
    fun findTaskDetail(@Body json: JsonObject): Deferred<HttpBean>



    /**
     * 触达补单接口
     */
    @POST("lvmeng-track/assistPayBack/initiateAssist")
    fun initiateAssist(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 触达补单record
     */
    @GET("lvmeng-track/assistPayBack/findAssistListByAssetManage")
    fun findAssistList(
            @Query("assetId") id: String,
            @Query("matchingNumber") matchingNumber: String,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     * historyDisposalStepInfo and disposalStepInfo use different paths. The currentPeriod value
     * mentioned on disposalStepInfo has to be placed in the JsonObject, since that method takes no
     * other parameter.
     */
    @POST("lvmeng-track/assetDisposal/historyDisposalStepInfo")
    fun historyDisposalStepInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 查询可以流转的处置流程
     */
    @POST("lvmeng-track/assetDisposal/disposalStepManage")
    fun disposalStepManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 客服处置跟进状态
     */
    @POST("lvmeng-track/assetDisposal/customerDisposalRecordByAssetManage")
    fun customerDisposalRecordByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 添加客服处置记录
     */
    @POST("lvmeng-track/assetDisposal/addDisposalRecord")
    fun addDisposalRecord(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 几期之前的处置currentPeriod参数
     */
    @POST("lvmeng-track/assetDisposal/disposalStepInfoByAssetManage")
    fun disposalStepInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**客服处置添加催收, 处置中，待接办案件可以操作
     */
    @POST("lvmeng-track/assetDisposal/addDisposalUrge")
    fun addDisposalUrge(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 删除客服处置记录
     */
    @POST("lvmeng-track/assetDisposal/delDisposalRecord")
    fun delDisposalRecord(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * Add, delete and list of customer-service records are three separate POSTs, and nothing here
     * orders them; each one identifies its record only through the body it is given.
     */
    @POST("lvmeng-track/assetDisposal/historyDisposalMatchingNumber")
    fun historyDisposalMatchingNumber(@Body body: JsonObject): Deferred<HttpBean>
    /**
     * 返回处置时律所的信息
     */
    @POST("lvmeng-track/assetDisposal/disposalLawyerInfo")
    fun disposalLawyerInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 返回处置信息
     */
    @POST("lvmeng-track/assetDisposal/disposalInfoByAssetManage")
    fun disposalInfo(@Body json: JsonObject): Deferred<HttpBean>

    //修改处置信息

    @POST("lvmeng-track/assetDisposal/updateDisposalStatus")
    fun updateDisposalStatus(@Body body: JsonObject): Deferred<HttpBean>
}
