/*
 * Declares Retrofit endpoints for notices and announcements: the notice list and detail, unread
 * counts, repayment-method submission, confirmation of a superior's push, and a paged announcement
 * list with its detail. POST calls carry a Gson JsonObject, GET calls take query parameters, and
 * every call returns Deferred<HttpBean>.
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
 * queryDictItemsByCode is marked deprecated, so any call to it compiles with a warning.
 */
interface MessageService {

    /**
     * 律师获取通知中心列表
     */
    @POST("lvmeng-system/news/getNewsList")
    fun getLawyerNews(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 通知详情
     */
    @POST("lvmeng-system/news/newsInfo")
    fun newsInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 提交还款回款方式
     */
    @POST("lvmeng-funds/assetPayBack/uploadPaymentMethod")
    fun uploadPaymentMethod(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 字典码
     */
    @GET("lvmeng-system/news/queryDictItemsByCode")
    @Deprecated(message = "暂时不用")
    fun queryDictItemsByCode(): Deferred<HttpBean>


    /**
     * 查询未读消息
     */
    @POST("lvmeng-system/news/queryUnreadQuantity")
    fun queryUnreadQuantity(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 上级委案推送客服确认
     */
    @POST("lvmeng-matching/lawyerOfficePond/superiorConfirmPush")
    fun superiorConfirmPush(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * displayPlatform is an integer code chosen by the caller; SystemService.announcementMarquee
     * sends the same query key.
     */
    @GET("lvmeng-system/announcement/queryList")
    fun announcementList(
        @Query("displayPlatform") displayPlatform: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<HttpBean>

    /**
     * The id is sent as a query parameter, not as a path segment.
     */
    @GET("lvmeng-system/announcement/getDetail")
    fun announceDetail(@Query("id") id: String): Deferred<HttpBean>
}
