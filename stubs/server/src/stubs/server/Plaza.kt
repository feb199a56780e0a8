/*
 * Stand-in backend, PlazaService (lvmeng-plaza): debt transfers and purchase requests (assetStatus 1 = listed,
 * 2 = taken down, as the app's TransferCase says), the case centre (处置案源), the marquee, area counts and the buying
 * dictionary.
 */
package stubs.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

private const val LISTED = "1"
private const val OFFLINE = "2"

private fun number(prefix: String, seq: String) = prefix + SimpleDateFormat("yyyyMMdd").format(Date()) + seq.takeLast(4)

private fun StubServer.dictLabel(dict: String, value: String?) =
    db.getAsJsonObject("dicts")?.getAsJsonObject(dict)?.s(value ?: "") ?: ""

private fun StubServer.buyingLabel(dict: String, value: String?) =
    db.getAsJsonObject("buyingDict")?.objs(dict)?.firstOrNull { same(it.s("value"), value) }?.s("title") ?: ""

internal fun StubServer.transferView(t: JsonObject): JsonObject = view("transfer", t).also { v ->
    v.put("assetTypeStr", dictLabel("assetType", v.s("assetType")))
    v.put("assetAttributesStr", dictLabel("assetAttributes", v.s("assetAttributes")))
    v.objs("fileInfoList").forEach { f -> f.put("url", ossUrl(f.s("url"))) }
}

internal fun Req.purchaseView(p: JsonObject): JsonObject = s.view("purchase", p).also { v ->
    v.put("assetTypeTxt", s.buyingLabel("assetType", v.s("assetType")))
    v.put("buyingTypeTxt", s.buyingLabel("buyingType", v.s("buyingType")))
    v.put("assetPrincipalScopeTxt", s.buyingLabel("assetPrincipalScope", v.s("assetPrincipalScope")))
    v.put("mine", if (p.s("createBy") == user?.s("id")) "1" else "0")
}

/** Area filter: provinceCode / cityCode against the record or any of its transferAreaList entries. */
private fun Req.inArea(o: JsonObject): Boolean {
    val areas = listOf(o) + o.objs("transferAreaList")
    return listOf("provinceCode", "cityCode").all { k -> val want = str(k); want == null || want == "-1" || areas.any { it.s(k) == want } }
}

/** priceRanking 0 = low to high, 1 = high to low, absent = newest first. */
private fun Req.ranked(items: List<JsonObject>, priceField: String) = when (int("priceRanking")) {
    0 -> items.sortedBy { it.d(priceField) }
    1 -> items.sortedByDescending { it.d(priceField) }
    else -> items.newestFirst("releaseTime")
}

private fun Req.listedPurchases() = ranked(where(s.list("purchases").filter { it.s("assetStatus") == LISTED && inArea(it) },
    listOf("assetType", "creditorType", "buyingType"), listOf("keyWord"),
    listOf("buyingTitle", "number", "institutionName", "buyingDescribe", "address")), "buyingAmount").map { purchaseView(it) }

private fun Req.counted(kind: Int, code: (JsonObject) -> List<String?>): Map<String, Int> {
    val items = if (kind == 2) s.list("purchases").filter { it.s("assetStatus") == LISTED }
    else s.list("transfers").filter { it.s("assetStatus") == LISTED }
    return items.flatMap { code(it).filterNotNull().distinct() }.groupingBy { it }.eachCount()
}

/** A ticker entry: the first of the record and its transfer areas that names a city, and the amount. */
private fun marquee(type: Int, o: JsonObject, amount: String): JsonObject {
    val area = (listOf(o) + o.objs("transferAreaList")).firstOrNull { !it.s("city").isNullOrBlank() }
    return obj("type" to type, "province" to (area?.s("province") ?: "全国"), "city" to (area?.s("city") ?: "全国"),
        "amount" to o.s(amount))
}

private fun areaCodes(o: JsonObject, k: String) = (listOf(o) + o.objs("transferAreaList")).map { it.s(k) }

internal fun StubServer.plazaRoutes() {
    route("POST lvmeng-plaza/transfer/pcAddByAssetManage") {
        val t = params.deepCopy()
        listOf("pageNo", "pageSize", "id").forEach { t.remove(it) }
        val id = s.newId()
        t.put("id", id).put("number", number("ZR", id)).put("creatorId", me.s("id")).put("creatorPhone", me.s("phone"))
            .put("assetStatus", LISTED.toInt()).put("viewCount", 0).put("releaseTime", now()).put("createTime", now())
        if (t.s("assetName").isNullOrBlank()) t.put("assetName", "债权转让-${t.s("number")}")
        if (t.s("transferName").isNullOrBlank()) t.put("transferName", s.userView(me).s("companyName")?.ifBlank { null } ?: me.s("realname"))
        if (t.s("transferPhone").isNullOrBlank()) t.put("transferPhone", me.s("phone"))
        if (t.s("assetTotalAmount").isNullOrBlank()) t.put("assetTotalAmount", money(t.d("assetPrincipal") + t.d("assetInterest")))
        if (!t.has("transferAreaList") && t.s("provinceCode") != null)
            t.add("transferAreaList", jsonArray(listOf(obj("province" to t.s("province"), "provinceCode" to t.s("provinceCode"),
                "city" to t.s("city"), "cityCode" to (t.s("cityCode") ?: ""), "county" to t.s("county"), "countyCode" to "",
                "id" to "", "transferId" to id, "address" to "", "createBy" to me.s("id"), "createTime" to now(),
                "updateBy" to "", "updateTime" to ""))))
        s.insert("transfers", t)
        Reply(null, "发布成功")
    }

    route("POST lvmeng-plaza/transfer/list") {
        val listed = s.list("transfers").filter { it.s("assetStatus") == LISTED && inArea(it) }
        page(ranked(where(listed, listOf("assetType", "assetAttributes"), listOf("keyWord"),
            listOf("assetName", "number", "debtorDescribe", "transferName")), "transferGuidePrice").map { s.transferView(it) })
    }

    route("POST lvmeng-plaza/transfer/info") {
        val t = s.need("transfers", need("id", "id"), "转让信息")
        t.put("viewCount", (t.i("viewCount") ?: 0) + 1)
        s.transferView(t)
    }

    route("POST lvmeng-plaza/transfer/findMyTransfer") {
        page(where(s.list("transfers").filter { it.s("creatorId") == me.s("id") }, listOf("assetStatus"))
            .newestFirst("releaseTime").map { s.transferView(it) })
    }

    route("POST lvmeng-plaza/transfer/updateAssetStatus") {
        val t = s.need("transfers", need("id", "id"), "转让信息")
        if (t.s("creatorId") != me.s("id")) throw Biz("只能操作自己发布的转让")
        val status = int("assetStatus") ?: throw Biz("状态不能为空")
        t.put("assetStatus", status)
        if (status.toString() == LISTED) t.put("releaseTime", now())
        Reply(null, if (status.toString() == OFFLINE) "已下架" else "操作成功")
    }

    route("GET lvmeng-plaza/buying/findList") {
        page(where(s.list("purchases").filter { it.s("createBy") == me.s("id") }, listOf("assetStatus"))
            .newestFirst("releaseTime").map { purchaseView(it) })
    }

    route("POST lvmeng-plaza/buying/saveBuyingByAssetManage") {
        val fields = params.deepCopy().apply { listOf("id", "pageNo", "pageSize", "createBy", "mine").forEach { remove(it) } }
        val existing = s.byId("purchases", str("id"))
        if (existing != null) {
            if (existing.s("createBy") != me.s("id")) throw Biz("只能操作自己发布的求购")
            fields.entrySet().forEach { (k, v) -> existing.add(k, v) }
            existing.put("assetStatus", LISTED).put("releaseTime", now())
            return@route Reply(null, "已重新发布")
        }
        need("buyingTitle", "求购标题")
        val id = s.newId()
        val p = fields.put("id", id).put("number", number("QG", id)).put("createBy", me.s("id")).put("viewCount", 0)
            .put("assetStatus", LISTED).put("releaseTime", now())
        if (p.s("institutionName").isNullOrBlank()) p.put("institutionName", s.userView(me).s("companyName")?.ifBlank { null } ?: me.s("realname"))
        if (p.s("buyingPhone").isNullOrBlank()) p.put("buyingPhone", me.s("phone"))
        s.insert("purchases", p)
        Reply(null, "发布成功")
    }

    route("POST lvmeng-plaza/buying/offlineBuyingByApp") {
        val p = s.need("purchases", need("id", "id"), "求购信息")
        if (p.s("createBy") != me.s("id")) throw Biz("只能操作自己发布的求购")
        p.put("assetStatus", OFFLINE)
        Reply(null, "已下架")
    }

    route("GET lvmeng-plaza/buying/queryList") { page(listedPurchases()) }
    // the case centre lists claims offered for disposal (the same records as lvmeng-assets caseCentre)
    route("GET lvmeng-plaza/buying/caseCentre") {
        page(where(s.list("caseCentre").filter { inArea(it) }, listOf("creditorType"), listOf("keyWord"),
            listOf("debtorName", "batchNumber", "creditorCompany")).newestFirst().map { s.view("asset", it) })
    }

    route("GET lvmeng-plaza/buying/queryDetail") {
        val p = s.need("purchases", need("id", "id"), "求购信息")
        p.put("viewCount", (p.i("viewCount") ?: 0) + 1)
        purchaseView(p)
    }

    // the home ticker: the newest claims in disposal (type 0), listed transfers (1) and listed purchases (2)
    route("GET lvmeng-plaza/buying/getMarquee") {
        jsonArray(s.list("assets").filter { it.i("disposalStatus") == 0 }.newestFirst().take(3).map { marquee(0, it, "debtorTotalValue") } +
            s.list("transfers").filter { it.s("assetStatus") == LISTED }.newestFirst("releaseTime").take(3)
                .map { marquee(1, it, "transferGuidePrice") } +
            s.list("purchases").filter { it.s("assetStatus") == LISTED }.newestFirst("releaseTime").take(3)
                .map { marquee(2, it, "buyingAmount") })
    }

    route("GET lvmeng-plaza/buying/findBuyingDict") { s.db.getAsJsonObject("buyingDict")?.deepCopy() ?: JsonObject() }

    route("POST lvmeng-plaza/buying/selectCityAndCount") {
        val counts = counted(int("type") ?: 1) { areaCodes(it, "provinceCode") }
        jsonArray(s.list("provinces").map { p ->
            obj("id" to p.s("id"), "name" to p.s("name"), "code" to p.s("code"), "count" to (counts[p.s("code")] ?: 0),
                "cityList" to jsonArray(emptyList()))
        })
    }

    route("POST lvmeng-plaza/buying/selectChildCityAndCount") {
        val province = s.list("provinces").firstOrNull { it.s("code") == need("provinceCode", "省份") } ?: throw Biz("省份不存在")
        val counts = counted(int("type") ?: 1) { areaCodes(it, "cityCode") }
        jsonArray(province.objs("cityList").map { c ->
            obj("id" to c.s("id"), "name" to c.s("name"), "code" to c.s("code"), "count" to (counts[c.s("code")] ?: 0),
                "cityList" to jsonArray(emptyList()))
        })
    }
}
