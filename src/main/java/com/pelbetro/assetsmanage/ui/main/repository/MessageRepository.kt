/*
 * Turns each message and announcement request into a call on HttpManager.mMessageService and
 * suspends until await yields the HttpBean. Most methods build a fresh JsonObject body from their
 * arguments. announcementList and announceDetail pass their arguments straight to the service
 * instead, and queryUnreadQuantity sends an empty object.
 */
package com.pelbetro.assetsmanage.ui.main.repository

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.manager.HttpManager

/**
 * 消息 / 公告
 */
object MessageRepository {

    /**
     * 通知中心列表(分页)
     */
    suspend fun getLawyerNews(pageNo: Int, pageSize: Int): HttpBean {
        // A new object is built for each call, so no request shares properties with another.
        val paramsObject = JsonObject()
        paramsObject.addProperty("pageNo", pageNo)
        paramsObject.addProperty("pageSize", pageSize)
        return HttpManager.mMessageService.getLawyerNews(paramsObject).await()
    }

    /**
     * 通知详情
     */
    suspend fun newsInfo(id: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("id", id)
        return HttpManager.mMessageService.newsInfo(paramsObject).await()
    }

    /**
     * 提交还款回款方式(凭证)
     */
    suspend fun uploadPaymentMethod(orderId: String, certificate: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("orderId", orderId)
        // Both values are added as plain strings, with no blank check here, so callers need to
        // validate them before calling.
        paramsObject.addProperty("certificate", certificate)
        return HttpManager.mMessageService.uploadPaymentMethod(paramsObject).await()
    }

    /**
     * 未读消息数
     */
    suspend fun queryUnreadQuantity(): HttpBean {
        return HttpManager.mMessageService.queryUnreadQuantity(JsonObject()).await()
    }

    /**
     * 上级委案推送客服确认
     */
    suspend fun superiorConfirmPush(orderId: String): HttpBean {
        val paramsObject = JsonObject()
        paramsObject.addProperty("orderId", orderId)
        return HttpManager.mMessageService.superiorConfirmPush(paramsObject).await()
    }

    /**
     * 公告列表(分页)
     */
    suspend fun announcementList(displayPlatform: Int, pageNo: Int, pageSize: Int): HttpBean {
        // The paging arguments go to the service positionally, not inside a JSON body as they do
        // in getLawyerNews.
        return HttpManager.mMessageService.announcementList(displayPlatform, pageNo, pageSize).await()
    }

    /**
     * 公告详情
     */
    suspend fun announceDetail(id: String): HttpBean {
        return HttpManager.mMessageService.announceDetail(id).await()
    }
}
