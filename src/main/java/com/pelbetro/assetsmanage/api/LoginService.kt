/*
 * Declares Retrofit endpoints for entering an account and keeping it up to date: registration, SMS
 * codes, login, password reset, user details, profile edits, and certification submissions for
 * companies, lawyers and law firms. Every method posts a Gson JsonObject and returns a
 * Deferred<HttpBean>, so the fields of each request live entirely in the JSON that the caller
 * assembles.
 */
package com.pelbetro.assetsmanage.api

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getLawyerInfo's path starts with a slash while the others here are relative, so Retrofit
 * resolves it from the host root, and any path prefix in the base URL is dropped for this call
 * only.
 */
interface LoginService {
    /**
     * 管理端注册接口
     */
    @POST("lvmeng-system/assetCompany/registerByAssetManage")
    fun register(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 发送验证码短信
     */
    @POST("lvmeng-system/assetCompany/sendSms")
    fun sendSms(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 用户登录
     */
    @POST("lvmeng-system/assetCompany/loginByAssetManage")
    fun login(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 忘记密码
     */
    @POST("lvmeng-system/assetCompany/resetPasswordByAssetManage")
    fun forgetPassword(@Body body: JsonObject): Deferred<HttpBean>

    /**
     *获取user个人详情
     */
    @POST("/lvmeng-system/assetCompany/getUserInfoByAssetManage")
    fun getLawyerInfo(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 修改用户信息
     */
    @POST("lvmeng-system/assetCompany/editAssetCompanyByAssetManage")
    fun editAssetCompanyByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 修改用户实名认证信息
     */
    @POST("lvmeng-system/assetCompany/changeAuthentication")
    fun changeAuthentication(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 认证资产公司/个人
     */
    @POST("lvmeng-system/assetCompany/authenticationByAssetManage")
    fun authenticationByAssetManage(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律所机构认证
     */
    @POST("lvmeng-system/lawyer/lawyerOfficeCertification")
    fun lawyerOfficeCertification(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律所等额外材料提交
     */
    @POST("lvmeng-system/lawyer/additionalMaterials")
    fun additionalMaterials(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 律师信息填写及认证
     */
    @POST("lvmeng-system/lawyer/lawyerInformationAndCertification")
    fun lawyerCertification(@Body body: JsonObject): Deferred<HttpBean>

    /**
     * 修改个人信息
     */
    @POST("lvmeng-system/assetCompany/editPersonalInformation")
    fun editPersonalInformation(@Body body: JsonObject): Deferred<HttpBean>

}
