/* Stand-in backend, general SystemService calls: OSS key, dictionaries, banners, announcement ticker, version, feedback. */
package stubs.server

internal fun StubServer.announcementView(a: com.google.gson.JsonObject) = view("announcement", a)

internal fun StubServer.systemRoutes() {
    route("POST lvmeng-system/sys/getOssKey") {
        obj("accessKeyId" to "stub", "accessKeySecret" to "stub", "securityToken" to "stub")
    }

    route("GET lvmeng-system/sys/dict/getDictText/consumer_hotline/phone") {
        s.db.getAsJsonObject("dictText")?.s("consumer_hotline/phone") ?: ""
    }

    // must stay [] for mourning_day: a non-empty list turns the app grey
    route("GET lvmeng-system/sys/dict/getDictItems/*") {
        s.db.getAsJsonObject("dictItems")?.get(pathParam ?: "")?.deepCopy() ?: jsonArray(emptyList())
    }

    route("GET lvmeng-system/announcement/announcementMarquee") {
        jsonArray(where(s.list("announcements"), listOf("displayPlatform")).newestFirst().take(5).map { s.announcementView(it) })
    }

    route("POST lvmeng-system/banner/list") {
        jsonArray(where(s.list("banners"), listOf("displaySystem", "displayType")).sortedBy { it.i("sort") ?: 0 }
            .map { s.view("banner", it).put("fileCompleteAddress", s.ossUrl(it.s("fileAddress"))) })
    }

    route("POST lvmeng-system/version/assetManageExamine") {
        s.db.getAsJsonObject("versionInfo")?.deepCopy()
    }

    route("POST lvmeng-system/feedback/addFeedbackByAssetCompany") {
        val content = need("content", "反馈内容")
        s.insert("feedback", obj("id" to s.newId(), "userId" to me.s("id"), "content" to content,
            "addressList" to jsonArray(arr("addressList")), "createTime" to now()))
        Reply(null, "提交成功")
    }

    route("POST lvmeng-system/news/applicationInformation") {
        need("debtorName", "债务人名称")
        val a = obj("id" to s.newId(), "userId" to me.s("id"), "createTime" to now())
            .copyFrom(params, "batchNumber", "creditorCompany", "debtorName", "reason")
        s.insert("applications", a)
        Reply(null, "提交成功")
    }
}
