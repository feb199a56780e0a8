/*
 * Declares Retrofit endpoints for disposal work: task lists, the user's assets, a paged case
 * centre and unread-status flags. Bodies are Gson JsonObjects built by the caller, and every
 * method returns a Deferred<HttpBean>.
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
 * caseCentre here takes only paging, while PlazaService has its own caseCentre on a different path
 * with filter parameters, so the two are separate endpoints.
 */
interface DisposalService {

    /**
     * 获取案件处置类任务列表接口
     */
    @POST("lvmeng-track/assetDisposal/disposalListByAssetManage")
    fun disposalList(@Body json: JsonObject): Deferred<HttpBean>

    /**
     * 获取我的资产
     */
    @POST("lvmeng-assets/assetDetailDTO/allAssetsByAssetManage")
    fun allAssetsByAssetManage(@Body json: JsonObject): Deferred<HttpBean>


    /**
     * 案件中心
     */
    @GET("lvmeng-assets/assetDetailDTO/caseCentre")
    fun caseCentre(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     * 查询处置案件中的状态，和处置类Tab的未读小红点
     */
    @POST("lvmeng-system/lawyer/findUnReadNewsStatus")
    fun findUnReadNewsStatus(@Body json: JsonObject): Deferred<HttpBean>

}
