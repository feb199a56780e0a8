/*
 * Maps asset-record operations onto HTTP paths relative to the Retrofit base URL. POST methods
 * send a Gson JsonObject that the caller builds as the request body, and GET methods pass their
 * inputs as query parameters. Each returns Deferred<HttpBean>, so the Retrofit instance needs a
 * call adapter that produces Deferred, and callers await the result from a coroutine.
 */
package com.pelbetro.assetsmanage.api

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AssetsService {
    @POST("lvmeng-assets/assetDetailDTO/commissionAssetByAssetManage")
    fun commissionAssetByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    @POST("lvmeng-assets/assetInformationDTO/list")
    fun assetInformationList(@Body body: JsonObject): Deferred<HttpBean>

    @GET("lvmeng-assets/assetInformationDTO/getInformationTopDict")
    fun getInformationTopDict(): Deferred<HttpBean>

    @POST("lvmeng-assets/assetInformationDTO/archivesInfo")
    fun archivesInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * pageNo and pageSize go into the query string exactly as given; the interface sets no default
     * or range for them.
     */
    @GET("lvmeng-assets/reconciliation/findListByAssetId")
    fun findListByAssetId(
        @Query("assetId") assetId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

}
