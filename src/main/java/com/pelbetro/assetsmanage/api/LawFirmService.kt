/*
 * Declares Retrofit endpoints for law-firm matching: uploading plans and contracts, listing a
 * user's own reports and their subordinates' reports, disposal detail and a firm's asset pool.
 * POST bodies are Gson JsonObjects that the caller builds, and results arrive as
 * Deferred<HttpBean>.
 */
package com.pelbetro.assetsmanage.api

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LawFirmService {

    /**
     * 上传账单
     */
    @Deprecated(message = "拆为以下两个")
    @POST("lvmeng-matching/assetsMatching/uploadFile")
    fun uploadFile(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * uploadPlan and uploadContract are the two methods that the deprecation message on uploadFile
     * points callers to.
     */
    @POST("lvmeng-matching/assetsMatching/uploadPlan")
    fun uploadPlan(@Body body: JsonObject): Deferred<HttpBean>

    @POST("lvmeng-matching/assetsMatching/uploadContract")
    fun uploadContract(@Body body: JsonObject): Deferred<HttpBean>

    @POST("lvmeng-matching/assetsMatching/findMyReportList")
    fun findMyReportList(@Body body: JsonObject): Deferred<HttpBean>

    @POST("lvmeng-matching/assetsMatching/findMyReportSubordinateList")
    fun findMyReportSubordinateList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * The deprecation message names no replacement, and the compiler warns at every call site.
     */
    @Deprecated(message = "弃用")
    @POST("lvmeng-assets/assetDetailDTO/queryById")
    fun assetDetail(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * disposalInfo here is a GET on the assets module that takes an id query, while
     * TaskService.disposalInfo posts a JSON body to a different path.
     */
    @GET("lvmeng-assets/assetDetailDTO/disposalInfo")
    fun disposalInfo(
            @Query("id") id: String

    ): Deferred<HttpBean>

    /**
     * Both query values are required, and assetStatus is sent as an integer code.
     */
    @GET("lvmeng-matching/lawyerOfficePond/assetsListForApp")
    fun assetsList(
            @Query("matchingNumber") matchingNumber: String,
            @Query("assetStatus") assetStatus: Int
    ): Deferred<HttpBean>
}
