/*
 * Stand-in backend, law offices and lawyers (lvmeng-system/lawyerOffice, lvmeng-system/lawyer): settled-office list and
 * detail, tags, statistics per city, lawyer lists/detail/recommendations, and the lawyer-side create/bind calls.
 */
package stubs.server

import com.google.gson.JsonObject
import kotlin.random.Random

private const val SETTLED = 20

internal fun StubServer.lawyerView(l: JsonObject): JsonObject {
    val v = view("lawyer", l)
    val tags = list("lawyerTags").associateBy { it.s("id") }
    v.add("tagNames", jsonArray(l.objsOrIds("tagIds").mapNotNull { tags[it]?.s("tagName") }))
    v.put("officeName", byId("lawOffices", l.s("officeId"))?.s("officeName") ?: l.s("officeName") ?: "")
    v.put("avatarPath", l.s("avatar") ?: "").put("avatar", ossUrl(l.s("avatar")))
    return v
}

internal fun StubServer.officeView(o: JsonObject, detail: Boolean = false): JsonObject {
    val v = view("office", o)
    val tags = list("officeTags").associateBy { it.s("id") }
    val lawyers = list("lawyers").filter { it.s("officeId") == o.s("id") }
    v.add("tagVOS", jsonArray(o.objsOrIds("tagIds").mapNotNull { tags[it]?.deepCopy() }))
    v.put("groupNumber", maxOf(o.i("groupNumber") ?: 0, lawyers.size))
    v.put("officeLogo", ossUrl(o.s("officeLogo")))
    v.add("detailImgs", jsonArray(o.objsOrIds("detailImgs").map { ossUrl(it) }))
    v.add("lawyerVOS", if (detail) jsonArray(lawyers.map { lawyerView(it) }) else jsonArray(emptyList()))
    return v
}

/** A JSON array of strings (ids, keys) as a list. */
private fun JsonObject.objsOrIds(k: String): List<String> =
    (get(k) as? com.google.gson.JsonArray)?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()

/** The lawyer record of a user (created on first use), for the lawyer-side calls. */
private fun StubServer.lawyerOfUser(userId: String): JsonObject =
    list("lawyers").firstOrNull { it.s("userId") == userId || it.s("id") == userId }
        ?: insert("lawyers", obj("id" to newId(), "userId" to userId, "lawyerName" to "", "officeId" to "", "status" to 0,
            "tagIds" to jsonArray(emptyList()), "createTime" to now()))

internal fun StubServer.officeRoutes() {
    route("POST lvmeng-system/lawyerOffice/listByAssetManage") {
        val settled = s.list("lawOffices").filter { it.i("auditStatus") == SETTLED }
            .filter { o -> str("tagId").let { it == null || it in o.objsOrIds("tagIds") } }
        page(where(settled, listOf("provinceCode", "cityCode"), listOf("officeName", "keyWord"), listOf("officeName", "address"))
            .sortedBy { it.i("sortNumber") ?: 0 }.map { s.officeView(it) })
    }

    route("POST lvmeng-system/lawyerOffice/queryByIdAndAssetManage") {
        s.officeView(s.need("lawOffices", need("id", "律所id"), "律所"), detail = true)
    }

    route("POST lvmeng-system/lawyerOffice/tagList") { s.all("officeTags").deepCopy() }

    route("POST lvmeng-system/lawyerOffice/lawyerOfficeStatistics") {
        val settled = s.list("lawOffices").filter { it.i("auditStatus") == SETTLED }
        // one bar per province (the app shortens province names for its axis), under the backend's key cityName
        val byProvince = settled.groupingBy { it.s("province") ?: "" }.eachCount().entries.sortedByDescending { it.value }
        obj("totalNum" to settled.size,
            "details" to jsonArray(byProvince.map { obj("cityName" to it.key, "officeNum" to it.value) }))
    }

    route("POST lvmeng-system/lawyerOffice/findOfficeByOfficeNameOrCode") {
        val word = need("officeName", "律所名称")
        jsonArray(s.list("lawOffices").filter {
            it.s("officeName")?.contains(word) == true || it.s("officeCertificateNum") == word || it.s("invitationCode") == word
        }.map { s.officeView(it) })
    }

    route("POST lvmeng-system/lawyerOffice/LawyerCreateOffice") {
        val name = need("officeName", "律所名称")
        if (s.list("lawOffices").any { it.s("officeName") == name }) throw Biz("该律所已存在，请直接申请加入")
        val o = obj("id" to s.newId(), "auditStatus" to 10, "auditStatusStr" to "审核中", "createBy" to me.s("id"),
            "createTime" to now(), "invitationCode" to "LS" + Random.nextInt(100000, 999999), "tagIds" to jsonArray(emptyList()))
            .copyFrom(params, "officeName", "officeCertificateNum", "officeDirector", "setUpTime")
        s.insert("lawOffices", o)
        s.lawyerOfUser(me.s("id")!!).put("officeId", o.s("id")).put("administrator", 1)
        Reply(s.userView(me), "创建成功，等待审核")
    }

    route("POST lvmeng-system/lawyer/lawyerInformation") {
        val lawyer = s.lawyerOfUser(str("id") ?: me.s("id")!!)
        need("lawyerName", "律师姓名")
        lawyer.copyFrom(params, "lawyerName", "lawyerCertificateCode", "tagIds")
        Reply(null, "提交成功")
    }

    route("POST lvmeng-system/lawyer/lawyerBindOffice") {
        val name = need("officeName", "律所名称")
        val o = s.list("lawOffices").firstOrNull { it.s("officeName") == name } ?: throw Biz("律所不存在")
        s.lawyerOfUser(str("id") ?: me.s("id")!!).put("officeId", o.s("id"))
        Reply(null, "绑定成功")
    }

    route("POST lvmeng-system/lawyer/getLawyerInfoByAssetManage") {
        val id = need("id", "律师id")
        // a colleague (a member of the user's company) opens in the same detail screen
        s.byId("users", id)?.let { u -> s.byId("companies", u.s("companyId"))?.let { c -> return@route s.colleagues(c).first { it.s("id") == id } } }
        s.lawyerView(s.need("lawyers", id, "律师"))
    }

    route("GET lvmeng-system/lawyer/listByLawyerOfficeId") {
        // an asset company's id lists its members (the Mine tab's 同事, Auth.kt colleagues)
        s.byId("companies", need("officeId", "律所id"))?.let { c -> return@route jsonArray(s.colleagues(c)) }
        jsonArray(where(s.list("lawyers"), listOf("officeId")).sortedByDescending { it.i("mainLawyer") ?: 0 }.map { s.lawyerView(it) })
    }

    route("POST lvmeng-system/lawyer/listByLawyerOfficeIdAndAssetManage") {
        need("officeId", "律所id")
        jsonArray(where(s.list("lawyers"), listOf("officeId")).sortedByDescending { it.i("mainLawyer") ?: 0 }.map { s.lawyerView(it) })
    }

    route("POST lvmeng-system/lawyer/findRecommendByAssetManage") {
        page(s.list("lawyers").filter { it.i("topStatus") == 1 }.sortedByDescending { it.i("operationTime") ?: 0 }
            .map { s.lawyerView(it) })
    }

    route("POST lvmeng-system/lawyer/lawyerTagList") { s.all("lawyerTags").deepCopy() }
}
