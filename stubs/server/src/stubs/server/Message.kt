/* Stand-in backend, MessageService: notices (news) with read state, payback vouchers, announcements; plus the unread dot. */
package stubs.server

import com.google.gson.JsonObject

/** News the current user sees: records without userId are for everyone. */
private fun Req.myNews(): List<JsonObject> = s.list("news").filter { it.s("userId").let { u -> u.isNullOrBlank() || u == me.s("id") } }

private fun Req.unread() = myNews().filter { it.i("msgStatus") != 1 }

internal fun StubServer.messageRoutes() {
    route("POST lvmeng-system/news/getNewsList") {
        page(where(myNews(), listOf("type", "newGroup", "status", "msgStatus")).newestFirst().map { s.view("news", it) })
    }

    route("POST lvmeng-system/news/newsInfo") {
        val n = myNews().firstOrNull { it.s("id") == need("id", "消息id") } ?: throw Biz("消息不存在")
        n.put("msgStatus", 1)
        s.view("news", n)
    }

    route("POST lvmeng-system/news/queryUnreadQuantity") {
        val u = unread()
        obj("total" to u.size, "sysTotal" to u.count { it.i("newGroup") == 0 },
            "debtTotal" to u.count { it.i("newGroup") == 1 }, "paybackTotal" to u.count { it.i("newGroup") == 2 })
    }

    route("POST lvmeng-system/lawyer/findUnReadNewsStatus") {
        obj("count" to unread().count { it.i("newGroup") == 1 })
    }

    route("POST lvmeng-matching/lawyerOfficePond/superiorConfirmPush") {
        val orderId = need("orderId", "订单号")
        val n = myNews().firstOrNull { it.s("orderId") == orderId && it.i("type") == 2 } ?: throw Biz("推送记录不存在")
        if (n.i("status") == 1) throw Biz("已确认，请勿重复操作")
        n.put("status", 1).put("msgStatus", 1)
        Reply(null, "已通知客服，请耐心等待")
    }

    route("POST lvmeng-funds/assetPayBack/uploadPaymentMethod") {
        val orderId = need("orderId", "订单号")
        val certificate = need("certificate", "支付凭证")
        val n = myNews().firstOrNull { it.s("orderId") == orderId && it.i("type") == 1 } ?: throw Biz("订单不存在")
        if (n.i("status") == 1 || n.i("status") == 2) throw Biz("该订单已提交凭证，请勿重复提交")
        n.put("status", 1).put("certificate", certificate).put("reasonForRejection", "").put("msgStatus", 1)
        Reply(null, "提交成功，请等待审核")
    }

    route("GET lvmeng-system/announcement/queryList") {
        page(where(s.list("announcements"), listOf("displayPlatform")).newestFirst().map { s.announcementView(it) })
    }

    route("GET lvmeng-system/announcement/getDetail") {
        val a = s.need("announcements", need("id", "公告id"), "公告")
        a.put("readCount", (a.i("readCount") ?: 0) + 1)
        s.announcementView(a)
    }
}
