package com.pelbetro.assetsmanage.receiver

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.Gson
import com.pelbetro.assetsmanage.bean.AliNotice
import com.pelbetro.assetsmanage.ui.main.MessageDetailActivity
import com.pelbetro.assetsmanage.ui.payback.PayActivity

/**
 * Handles push SDK callbacks. Only the click on a notification with no preset action does
 * anything; the other callbacks just log.
 */
class MyMessageIntentService : AliyunMessageIntentService() {

    val TAG = "MyMessageIntentService"

    /**
     * 打开了推送通知
     *
     * @param p0
     * @param title    标题
     * @param subTitle 摘要
     * @param content  推送扩展字段
     */
    override fun onNotificationOpened(
        p0: Context?,
        title: String?,
        subTitle: String?,
        content: String?
    ) {
        Log.e(TAG, "onNotificationOpened: $title, $subTitle, $content")
    }

    /**
     * 通知被删除
     *
     * @param p0
     * @param p1
     */
    override fun onNotificationRemoved(p0: Context?, p1: String?) {
        Log.e(TAG, "onNotificationRemoved: $p1")
    }

    /**
     * 收到了通知
     *
     * @param p0 上下文
     * @param p1 标题
     * @param p2 摘要
     * @param p3 扩展字段
     */
    override fun onNotification(p0: Context?, p1: String?, p2: String?, p3: Map<String, String>?) {
        Log.e(TAG, "onNotification: $p1, $p2, $p3")

    }

    /**
     * 收到了消息
     *
     * @param p0
     * @param p1
     */
    override fun onMessage(p0: Context?, p1: CPushMessage?) {
        Log.e(TAG, "onMessage: $p1")
    }

    /**
     * 点击通知将打开的activity
     *
     * @param context
     * @param title    标题
     * @param subTitle 摘要
     * @param content  扩展
     */
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        subTitle: String?,
        content: String?
    ) {
        Log.e(TAG, "onNotificationClickedWithNoAction: $title, $subTitle, $content")
        // The extension field is JSON that is parsed into AliNotice. Parsing runs before the
        // null-context check below.
        val notice = Gson().fromJson(content, AliNotice::class.java)
        // Without a context or a notice no screen is opened.
        if (notice != null) context?.let {
            // Type 1 opens the payment screen. Every other type opens the message detail.
            if (notice.type == 1)
                // The third argument is true here, matching newTask = true in the other branch.
                PayActivity.intentTo(it, notice.id, true)
            else
                MessageDetailActivity.intentTo(it, notice.id, newTask = true)
        }
    }

    /**
     * Push消息到达。
     *
     * @param p0 上下文
     * @param p1 标题
     * @param p2 摘要
     * @param p3 扩展
     * @param p4
     * @param p5
     * @param p6
     */
    override fun onNotificationReceivedInApp(
        p0: Context?,
        p1: String?,
        p2: String?,
        p3: Map<String, String>?,
        p4: Int,
        p5: String?,
        p6: String?
    ) {
        Log.e(TAG, "onNotificationReceivedInApp: $p1, $p2, $p3, $p4, $p5, $p6")
    }
}
