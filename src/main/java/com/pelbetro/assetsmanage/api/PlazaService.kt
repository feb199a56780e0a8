/*
 * Declares Retrofit endpoints for the marketplace: creating, listing, viewing and changing the
 * status of asset transfers, and listing, saving, taking offline and searching purchase requests,
 * along with their details, marquee, city counts and dictionary. POST methods send a Gson
 * JsonObject that the caller builds, GET methods pass query parameters, and each returns a
 * Deferred<HttpBean> for a coroutine to await.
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
 * transferAdd's path begins with a slash, so Retrofit resolves it from the host root and drops any
 * path prefix in the base URL. In queryList and caseCentre, the Int? filters (assetType,
 * creditorType, priceRanking) are left out of the query string when null. The String filters are
 * non-null and are always sent.
 */
interface PlazaService {
    /**
     * 资产转让
     */
    @POST("/lvmeng-plaza/transfer/pcAddByAssetManage")
    fun transferAdd(@Body body: JsonObject): Deferred<HttpBean>

    //管理端资产转让列表
    @POST("lvmeng-plaza/transfer/list")
    fun transferList(@Body body: JsonObject): Deferred<HttpBean>

    //查看资产转让详情
    @POST("lvmeng-plaza/transfer/info")
    fun transferInfo(@Body body: JsonObject): Deferred<HttpBean>

    //聚焦资产转让，列表
    @POST("lvmeng-plaza/transfer/findMyTransfer")
    fun findMyTransfer(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * The new status and the target record both travel inside the JSON body, since the method has
     * no other parameter.
     */
    @POST("lvmeng-plaza/transfer/updateAssetStatus")
    fun updateAssetStatus(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 求购大厅列表
     */
    @GET("lvmeng-plaza/buying/findList")
    fun findList(
            @Query("assetStatus") assetStatus: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     *
     * 取消求购，重新挂出，获取求购审核列表
     */
    @POST("lvmeng-plaza/buying/saveBuyingByAssetManage")
    fun insertBuying(@Body body: JsonObject): Deferred<HttpBean>

    /**
     *
     * 求购下架并获取求购审核
     */
    @POST("lvmeng-plaza/buying/offlineBuyingByApp")
    fun offlineBuyingByApp(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 未登录情况下获取列表
     */
    @GET("lvmeng-plaza/buying/queryList")
    fun queryList(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("keyWord") keyWord: String,
            @Query("province") province: String,
            @Query("provinceCode") provinceCode: String,
            @Query("city") city: String,
            @Query("cityCode") cityCode: String,
            @Query("assetType") assetType: Int?,
            @Query("priceRanking") priceRanking: Int?
    ): Deferred<HttpBean>

    /**
     * 案件中心列表
     */
    @GET("lvmeng-plaza/buying/caseCentre")
    fun caseCentre(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("keyWord") keyWord: String,
            @Query("province") province: String,
            @Query("provinceCode") provinceCode: String,
            @Query("city") city: String,
            @Query("cityCode") cityCode: String,
            @Query("creditorType") creditorType: Int?,
            @Query("priceRanking") priceRanking: Int?
    ): Deferred<HttpBean>

    /**
     * The id is passed as a query parameter, and queryDetail shares the buying path prefix with
     * the list calls above.
     */
    @GET("lvmeng-plaza/buying/queryDetail")
    fun queryDetail(@Query("id") id: String): Deferred<HttpBean>
    @GET("lvmeng-plaza/buying/getMarquee")
    fun getMarquee(): Deferred<HttpBean>

    /**
     * selectCityAndCount and selectChildCityAndCount post to separate paths, and both take their
     * criteria only from the JSON body.
     */
    @POST("lvmeng-plaza/buying/selectCityAndCount")
    fun selectCityAndCount(@Body body: JsonObject): Deferred<HttpBean>

    //查询
    @POST("lvmeng-plaza/buying/selectChildCityAndCount")
    fun selectChildCityAndCount(@Body body: JsonObject): Deferred<HttpBean>
    /**
     * findBuyingDict takes no input, whereas SystemService.getDictItems selects a dictionary by a
     * path segment.
     */
    @GET("lvmeng-plaza/buying/findBuyingDict")
    fun findBuyingDict(): Deferred<HttpBean>

}
