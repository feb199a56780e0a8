/*
 * Declares Retrofit endpoints for account and organisation management: logout, changing username
 * and password, cancelling an account, joining or leaving a company by QR code, looking up,
 * creating and binding law firms and lawyers, dictionaries, announcements, banners, feedback and a
 * key request. Most methods post a Gson JsonObject, and the GET methods take query or path values.
 * All of them return Deferred<HttpBean>.
 */
package com.pelbetro.assetsmanage.api

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SystemService {

    /**
     * 用户登出
     */
    @POST("lvmeng-system/sys/logout")
    fun logout(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 检测原用户名和原密码是否正确
     */
    @POST("lvmeng-system/assetCompany/checkOriginalUsernameAndPassword")
    fun checkOriginalUsernameAndPassword(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 重新设置新用户名和用户密码
     */
    @POST("lvmeng-system/assetCompany/confirmNewUsername")
    fun confirmNewUsername(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 注销用户（删除）
     */
    @POST("lvmeng-system/assetCompany/cancelUser")
    fun cancelUser(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 扫二维码获取信息
     */
    @POST("lvmeng-system/assetCompany/scanQrCodeFindInformation")
    fun scanQrCodeFindInformation(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 律所机构列表
     */
    @POST("lvmeng-system/lawyerOffice/listByAssetManage")
    fun listByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 签约详情
     */
    @POST("lvmeng-system/lawyerOffice/queryByIdAndAssetManage")
    fun queryLawyerOfficeByIdAndAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 失效机构标签
     */
    @POST("lvmeng-system/lawyerOffice/tagList")
    fun lawyerOfficeTagList(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 退出资产公司
     */
    @POST("lvmeng-system/assetCompany/signOutCompany")
    fun signOutCompany(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 签约律所统计接口
     */
    @POST("lvmeng-system/lawyerOffice/lawyerOfficeStatistics")
    fun lawyerOfficeStatistics(@Body body: JsonObject): Deferred<HttpBean>


    /**
     * 二维码加入资产公司/lvmeng-system/assetCompany/scanQrCodeJoinCompany
     */
    @POST("lvmeng-system/assetCompany/scanQrCodeJoinCompany")
    fun scanQrCodeJoinCompany(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 字典查询接口
     */
    @GET("lvmeng-system/sys/dict/getDictText/consumer_hotline/phone")
    fun getConsumerPhone(): Deferred<HttpBean>


    /**
     * 获取公告栏
     */
    @GET("lvmeng-system/announcement/announcementMarquee")
    fun announcementMarquee(@Query("displayPlatform") displayPlatform: Int): Deferred<HttpBean>


    /**
     * getConsumerPhone has its dictionary code fixed in its path, but this method fills {dictCode}
     * from the argument. Retrofit percent-encodes the value by default, so a slash in it becomes
     * %2F rather than a new path segment.
     */
    @GET("lvmeng-system/sys/dict/getDictItems/{dictCode}")
    fun getDictItems(@Path("dictCode") dictCode: String): Deferred<HttpBean>

    //查询律师信息
    @POST("lvmeng-system/lawyer/getLawyerInfoByAssetManage")
    fun getLawyerInfoByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * Only officeId and pageSize are sent. There is no pageNo parameter, unlike the other paged
     * calls in these interfaces.
     */
    @GET("lvmeng-system/lawyer/listByLawyerOfficeId")
    fun lawyerListByLawyerOfficeId(
            @Query("officeId") officeId: String,
            @Query("pageSize") pageSize: Int):Deferred<HttpBean>

    /**
     * The lawyer and office to bind are carried in the JSON body, while lawyerListByLawyerOfficeId
     * above passes its office id in the query string.
     */
    @POST("lvmeng-system/lawyer/lawyerBindOffice")
    fun lawyerBindOffice(@Body body: JsonObject):Deferred<HttpBean>

    //律师信息（不用认证的基本信息）
    @POST("lvmeng-system/lawyer/lawyerInformation")
    fun lawyerInformation(@Body body: JsonObject): Deferred<HttpBean>

    //资产管理端创建律所

    @POST("lvmeng-system/lawyerOffice/LawyerCreateOffice")
    fun lawyerCreateOffice(@Body body: JsonObject): Deferred<HttpBean>

    //资产管理端律所律师列表
    @POST("lvmeng-system/lawyer/listByLawyerOfficeIdAndAssetManage")
    fun lawyerListByLawyerOfficeIdAndAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * Any recommendation criteria come entirely from the JsonObject the caller builds.
     */
    @POST("lvmeng-system/lawyer/findRecommendByAssetManage")
    fun findRecommendByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    //律师组标签列表
    @POST("lvmeng-system/lawyer/lawyerTagList")
    fun lawyerTagList(@Body body: JsonObject): Deferred<HttpBean>

    //创建律所查询
    @POST("lvmeng-system/lawyerOffice/findOfficeByOfficeNameOrCode")
    fun findOfficeByOfficeNameOrCode(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * examine posts to the version module, and its input fields are defined only by the JSON body.
     */
    @POST("lvmeng-system/version/assetManageExamine")
    fun examine(@Body body: JsonObject): Deferred<HttpBean>
    @POST("lvmeng-system/banner/list")
    fun bannerList(@Body body: JsonObject): Deferred<HttpBean>
    /**
     * applicationInformation, getOssKey and addFeedbackByAssetCompany each take a single JSON body
     * and share no parameters through this interface.
     */
    @POST("lvmeng-system/news/applicationInformation")
    fun applicationInformation(@Body body: JsonObject): Deferred<HttpBean>
    /**
     *Oss鉴权
     */
    @POST("lvmeng-system/sys/getOssKey")
    fun getOssKey(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 创建意见反馈
     */
    @POST("lvmeng-system/feedback/addFeedbackByAssetCompany")
    fun addFeedbackByAssetCompany(@Body body: JsonObject): @JvmSuppressWildcards Deferred<HttpBean>

}
