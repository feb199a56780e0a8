/*
 * Wraps backend calls as suspend functions on a single shared object, so callers await each
 * request from a coroutine and get back an HttpBean. Each method either builds a fresh Gson
 * JsonObject body from its arguments or passes plain values straight to a method of HttpManager's
 * service objects, then awaits the result. The object keeps no state between calls, so the methods
 * can be called in any order. The only exception to fresh bodies is listByAssetManage, which may
 * write into a body the caller supplies.
 */
package com.pelbetro.assetsmanage.ui.system

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.HttpManager

/**
 * 杂物以及通用仓库
 */
object SystemRepository {

    /**
     * 获取oss上传连接
     */
    suspend fun getOssKey(): HttpBean {
        // Even with no parameters, an empty JSON object is sent as the body; logout,
        // lawyerOfficeTagList, lawyerOfficeStatistics, cancelUser and signOutCompany follow the
        // same pattern.
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.getOssKey(paramsObject).await()
    }

    /**
     * 退出登录
     */
    suspend fun logout(): HttpBean {
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.logout(paramsObject).await()
    }

    /**
     * 审核版本
     */
    suspend fun examine(): HttpBean {
        val paramsObject = JsonObject()
        // Both values are fixed literals, so every call sends the same pair: type 1 and version
        // "6.7.1".
        paramsObject.addProperty("type", 1)
        paramsObject.addProperty("version", "6.7.1")
        return HttpManager.mSystemService.examine(paramsObject).await()
    }

    /**
     * 买卖类型下拉
     */
    suspend fun findBuyingDict(): HttpBean {
        // This is the only method here that goes through mPlazaService instead of mSystemService,
        // and it sends no body.
        return HttpManager.mPlazaService.findBuyingDict().await()
    }

    /**
     * 律所下的律师(分页查询)
     */
    suspend fun lawyerListByLawyerOfficeId(officeId: String): HttpBean {
        // The office id and a fixed 10000 are passed as separate arguments, not in a JSON body.
        // The AndAssetManage variant below instead puts officeId inside a JSON object.
        return HttpManager.mSystemService.lawyerListByLawyerOfficeId(officeId, 10000)
            .await()
    }

    /**
     * 获取banner列表
     */
    suspend fun bannerList(displaySystem: Int, displayType: Int): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("displaySystem", displaySystem)
        paramsObject.addProperty("displayType", displayType)
        return HttpManager.mSystemService.bannerList(paramsObject).await()
    }

    /**
     * 获取公告
     */
    suspend fun announcementMarquee(displayPlatform: Int): HttpBean {
        // displayPlatform goes to the service as a plain value without being wrapped in a JSON
        // object.
        return HttpManager.mSystemService.announcementMarquee(displayPlatform).await()
    }

    /**
     * 律所分页列表(分页查询)
     */
    suspend fun listByAssetManage(
        pageSize: Int,
        pageNo: Int,
        params: JsonObject?
    ): HttpBean {
        // When params is non-null, this writes into the caller's own object, so the paging keys
        // stay on it after the call. addProperty replaces existing keys, so reusing the object for
        // the next page simply overwrites them. For example, {"tag":"x"} with pageSize 20 and
        // pageNo 2 becomes {"tag":"x","pageSize":20,"pageNo":2}.
        val paramsObject: JsonObject = params ?: JsonObject()
        paramsObject.addProperty("pageSize", pageSize)
        paramsObject.addProperty("pageNo", pageNo)
        return HttpManager.mSystemService.listByAssetManage(paramsObject).await()
    }

    /**
     * 律所的标签列表
     */
    suspend fun lawyerOfficeTagList(): HttpBean {
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.lawyerOfficeTagList(paramsObject).await()
    }

    /**
     * 律所详情
     */
    suspend fun queryLawyerOfficeByIdAndAssetManage(id: String): HttpBean {
        val paramsObject = JsonObject()
        // The office id is sent under the key "id", whereas the lawyer list below sends it as
        // "officeId".
        paramsObject.addProperty("id", id)
        return HttpManager.mSystemService.queryLawyerOfficeByIdAndAssetManage(paramsObject).await()
    }

    /**
     * 查询律所下的律师
     */
    suspend fun lawyerListByLawyerOfficeIdAndAssetManage(officeId: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("officeId", officeId)
        return HttpManager.mSystemService.lawyerListByLawyerOfficeIdAndAssetManage(paramsObject)
            .await()
    }

    /**
     * 查询具体律师详情
     */
    suspend fun getLawyerInfoByAssetManage(id: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("id", id)
        return HttpManager.mSystemService.getLawyerInfoByAssetManage(paramsObject).await()
    }

    /**
     * 意见反馈
     */
    suspend fun addFeedbackByAssetCompany(content: String, addressList: List<String>?): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("content", content)
        // toJsonTree turns the list into a JSON array; for example, ["a","b"] is stored as an
        // array of two strings. A null list becomes JsonNull, so the key is still added.
        paramsObject.add("addressList", Gson().toJsonTree(addressList))
        return HttpManager.mSystemService.addFeedbackByAssetCompany(paramsObject).await()
    }

    /**
     * 律所数量统计
     */
    suspend fun lawyerOfficeStatistics(): HttpBean {
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.lawyerOfficeStatistics(paramsObject).await()
    }

    /**
     * 客服电话
     */
    suspend fun getConsumerPhone(): HttpBean {
        return HttpManager.mSystemService.getConsumerPhone().await()
    }

    /**
     * 根据dictCode获取字典数据
     */
    suspend fun getDictItems(dictCode: String): HttpBean {
        // dictCode is handed to the service as is and is not checked here for being empty.
        return HttpManager.mSystemService.getDictItems(dictCode).await()
    }

    /**
     * 查询推荐列表(分页查询)
     */
    suspend fun findRecommendByAssetManage(pageSize: Int, pageNo: Int): HttpBean {
        // Unlike listByAssetManage, this always starts from an empty object, so the body holds
        // only the two paging keys.
        val paramsObject = JsonObject()
        paramsObject.addProperty("pageSize", pageSize)
        paramsObject.addProperty("pageNo", pageNo)
        return HttpManager.mSystemService.findRecommendByAssetManage(paramsObject).await()
    }

    /**
     * 验证原用户名和密码
     */
    suspend fun checkOriginalUsernameAndPassword(phone: String, password: String): HttpBean {
        // The phone and password are sent together in one body; confirmNewUsername also carries
        // this password along with the old phone.
        val paramsObject = JsonObject()
        paramsObject.addProperty("phone", phone)
        paramsObject.addProperty("password", password)
        return HttpManager.mSystemService.checkOriginalUsernameAndPassword(paramsObject).await()
    }

    /**
     * 确认新的用户名
     */
    suspend fun confirmNewUsername(
        phone: String, captcha: String,
        oldPhone: String, password: String
    ): HttpBean {
        // A single request carries both the new phone with its captcha and the old phone with the
        // password.
        val paramsObject = JsonObject()
        paramsObject.addProperty("phone", phone)
        paramsObject.addProperty("captcha", captcha)
        paramsObject.addProperty("oldPhone", oldPhone)
        paramsObject.addProperty("password", password)
        return HttpManager.mSystemService.confirmNewUsername(paramsObject).await()
    }

    /**
     * 提交申请资料
     */
    suspend fun applicationInformation(
        batchNumber: String?, creditorCompany: String?,
        debtorName: String?, reason: String?
    ): HttpBean {
        val paramsObject = JsonObject()
        // Each argument may be null; addProperty stores a null String as JsonNull, so all four
        // keys are still present in the body.
        paramsObject.addProperty("batchNumber", batchNumber)
        paramsObject.addProperty("creditorCompany", creditorCompany)
        paramsObject.addProperty("debtorName", debtorName)
        paramsObject.addProperty("reason", reason)
        return HttpManager.mSystemService.applicationInformation(paramsObject).await()
    }

    /**
     * 通过二维码查找公司
     */
    suspend fun scanQrCodeFindInformation(id: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("id", id)
        return HttpManager.mSystemService.scanQrCodeFindInformation(paramsObject).await()
    }

    /**
     * 扫码加入企业
     */
    suspend fun scanQrCodeJoinCompany(
        companyId: String, referrerId: String,
        realName: String, referrerName: String
    ): HttpBean {
        // The company id and referrer fields are sent under their own names;
        // scanQrCodeFindInformation sends only an id.
        val paramsObject = JsonObject()
        paramsObject.addProperty("companyId", companyId)
        paramsObject.addProperty("referrerId", referrerId)
        paramsObject.addProperty("realName", realName)
        paramsObject.addProperty("referrerName", referrerName)
        return HttpManager.mSystemService.scanQrCodeJoinCompany(paramsObject).await()
    }

    /**
     * 账号注销
     */
    suspend fun cancelUser(): HttpBean {
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.cancelUser(paramsObject).await()
    }

    /**
     * 退出公司
     */
    suspend fun signOutCompany(): HttpBean {
        val paramsObject = JsonObject()
        return HttpManager.mSystemService.signOutCompany(paramsObject).await()
    }
}
