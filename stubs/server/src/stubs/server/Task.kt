/*
 * Stand-in backend, TaskService (lvmeng-track): disposal steps with their records and sub-steps, lawyer info and urging,
 * assist paybacks, the trace history (all records of a claim) and step/status management.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

/** DisposalStep with recordList (newest first) and children (by stepSort), recursively. */
internal fun StubServer.stepView(step: JsonObject): JsonObject {
    val id = step.s("id")
    val v = step.deepCopy()
    v.add("recordList", jsonArray(list("disposalRecords").filter { it.s("stepId") == id }
        .sortedByDescending { it.s("createTime") ?: it.s("disposalTime") ?: "" }.map { it.deepCopy() }))
    v.add("children", jsonArray(list("disposalSteps").filter { it.s("parentId") == id }.sortedBy { it.i("stepSort") ?: 0 }
        .map { stepView(it) }))
    if (!v.has("lastDisposalTime")) v.put("lastDisposalTime", "")
    return v
}

/** Top-level steps of a claim for one matching number (the claim's current one when none is given). */
private fun Req.topSteps(matchingNumber: String? = str("matchingNumber")): List<JsonObject> {
    val asset = s.assetOf(this, "assetId")
    val number = matchingNumber ?: asset.s("matchingNumber")
    return s.list("disposalSteps").filter { it.s("assetId") == asset.s("id") && it.s("matchingNumber") == number && it.s("parentId").isNullOrBlank() }
        .sortedBy { it.i("stepSort") ?: 0 }
}

private fun Req.stepList(matchingNumber: String? = str("matchingNumber")): JsonArray {
    val steps = topSteps(matchingNumber).map { s.stepView(it) }
    steps.lastOrNull()?.put("newest", true)
    return jsonArray(steps)
}

private fun StubServer.lawyerFor(assetId: String?, matchingNumber: String?): JsonObject? =
    list("disposalLawyers").firstOrNull { it.s("assetId") == assetId && it.s("matchingNumber") == matchingNumber }

/** All ids of a step and its sub-steps. */
private fun StubServer.stepTree(id: String): List<String> =
    listOf(id) + list("disposalSteps").filter { it.s("parentId") == id }.flatMap { stepTree(it.s("id")!!) }

internal fun StubServer.taskRoutes() {
    route("POST lvmeng-track/assetDisposal/disposalInfoByAssetManage") { s.assetView(s.assetOf(this)) }

    route("POST lvmeng-track/assetDisposal/disposalStepInfoByAssetManage") { stepList() }

    route("POST lvmeng-track/assetDisposal/historyDisposalStepInfo") { stepList(need("matchingNumber", "撮合编号")) }

    route("POST lvmeng-track/assetDisposal/findTaskDetail") { s.stepView(s.need("disposalSteps", str("stepId"), "处置步骤")) }

    route("POST lvmeng-track/assetDisposal/historyDisposalMatchingNumber") {
        val asset = s.assetOf(this, "assetId")
        val steps = s.list("disposalSteps").filter { it.s("assetId") == asset.s("id") }
        val numbers = steps.mapNotNull { it.s("matchingNumber") }.distinct().filter { it != asset.s("matchingNumber") }.sorted()
        jsonArray(numbers.mapIndexed { i, n ->
            val times = steps.filter { it.s("matchingNumber") == n }.mapNotNull { it.s("stepTime") }.sorted()
            val lawyer = s.lawyerFor(asset.s("id"), n)
            obj("assetId" to asset.s("id"), "matchingNumber" to n, "title" to "第${i + 1}次处置",
                "lawyerOfficeName" to (lawyer?.s("lawyerOfficeName") ?: ""), "lawyerName" to (lawyer?.s("lawyerName") ?: ""),
                "startTime" to (times.firstOrNull() ?: ""), "endTime" to (times.lastOrNull() ?: ""))
        })
    }

    route("POST lvmeng-track/assetDisposal/disposalLawyerInfo") {
        val asset = s.assetOf(this, "assetId")
        val l = s.lawyerFor(asset.s("id"), str("matchingNumber") ?: asset.s("matchingNumber"))
            ?: throw Biz("暂无处置律所")
        l.deepCopy().put("lawyerAvatar", s.ossUrl(l.s("lawyerAvatar"))).put("lawyerOfficeLogo", s.ossUrl(l.s("lawyerOfficeLogo")))
    }

    route("POST lvmeng-track/assetDisposal/addDisposalUrge") {
        val asset = s.assetOf(this, "assetId")
        val l = s.lawyerFor(asset.s("id"), str("matchingNumber") ?: asset.s("matchingNumber")) ?: throw Biz("暂无处置律所，无法催更")
        if (asset.i("disposalStatus") != 0) throw Biz("仅处置中的债权可以催更")
        if (l.i("urgeStatus") == 1) throw Biz("已催更，请勿重复操作")
        l.put("urgeStatus", 1).put("urgeTime", now())
        Reply(null, "催更成功")
    }

    route("POST lvmeng-track/assetDisposal/addDisposalRecord") {
        val step = s.need("disposalSteps", str("stepId"), "处置步骤")
        val files = arr("fileList").map { it.asJsonObject }.filter { !it.s("fileAddress").isNullOrBlank() }
        val content = str("disposalContent") ?: if (files.isEmpty()) throw Biz("处置内容不能为空") else ""
        val (images, others) = files.map { f ->
            val address = f.s("fileAddress")!!
            val type = (f.s("fileType") ?: address.substringAfterLast('.', "")).lowercase()
            obj("fileAddress" to address, "fileType" to type, "fileName" to address.substringAfterLast('/'))
        }.partition { it.s("fileType") in IMAGE_TYPES }
        val time = now()
        s.insert("disposalRecords", obj("id" to s.newId(), "stepId" to step.s("id"), "assetId" to step.s("assetId"),
            "matchingNumber" to step.s("matchingNumber"), "disposalTime" to today(), "createTime" to time,
            "auditStatus" to "1", "disposalContent" to content, "fileImageList" to jsonArray(images),
            "fileList" to jsonArray(others), "createBy" to me.s("id")))
        step.put("lastDisposalTime", time)
        s.byId("disposalSteps", step.s("parentId"))?.put("lastDisposalTime", time)
        s.byId("assets", step.s("assetId"))?.put("lastDisposalTime", time)?.put("lastTrackTime", time)
        Reply(null, "添加成功")
    }

    route("POST lvmeng-track/assetDisposal/delDisposalRecord") {
        if (s.delete("disposalRecords") { it.s("id") == need("id", "记录id") } == 0) throw Biz("处置记录不存在")
        Reply(null, "删除成功")
    }

    route("POST lvmeng-track/assetDisposal/customerDisposalRecordByAssetManage") {
        val asset = s.assetOf(this, "assetId")
        val steps = s.list("disposalSteps").associateBy { it.s("id") }
        val rows = s.list("disposalRecords").filter { it.s("assetId") == asset.s("id") }
            .sortedByDescending { it.s("createTime") ?: it.s("disposalTime") ?: "" }.map { r ->
                val millis = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.s("createTime")).time }
                    .getOrDefault(System.currentTimeMillis())
                val files = r.objs("fileImageList").map { it to 1 } + r.objs("fileList").map { it to 2 }
                obj("id" to r.s("id"), "recordId" to r.s("id"), "disposalTime" to r.s("disposalTime"),
                    "stepName" to (steps[r.s("stepId")]?.s("stepName") ?: ""), "assetId" to r.s("assetId"),
                    "stepId" to r.s("stepId"), "auditStatus" to r.s("auditStatus"), "matchingNumber" to r.s("matchingNumber"),
                    "disposalContent" to (r.s("disposalContent") ?: ""),
                    "fileList" to jsonArray(files.mapIndexed { i, (f, kind) ->
                        obj("id" to "${r.s("id")}-$i", "disposalStepId" to r.s("stepId"), "disposalRecordId" to r.s("id"),
                            "createTime" to millis, "uploadType" to kind, "fileAddress" to f.s("fileAddress"),
                            "fileType" to f.s("fileType"), "fileName" to f.s("fileName"))
                    }))
            }
        page(rows)
    }

    route("POST lvmeng-track/assetDisposal/disposalStepManage") {
        arr("key").map { it.asJsonObject }.forEach { k ->
            val existing = s.byId("disposalSteps", k.s("id"))
            if (existing != null) {
                existing.copyFrom(k, "stepName", "stepTime", "stepSort")
            } else {
                val asset = s.need("assets", k.s("assetId"), "债权")
                val name = k.s("stepName")?.takeIf { it.isNotBlank() } ?: throw Biz("步骤名称不能为空")
                s.insert("disposalSteps", obj("id" to s.newId(), "assetId" to asset.s("id"),
                    "matchingNumber" to asset.s("matchingNumber"), "parentId" to "", "stepName" to name,
                    "stepSort" to (k.i("stepSort") ?: 99), "stepTime" to (k.s("stepTime") ?: now()), "lastDisposalTime" to ""))
            }
        }
        arr("delIds").map { it.asString }.flatMap { s.stepTree(it) }.toSet().let { ids ->
            s.delete("disposalSteps") { it.s("id") in ids }
            s.delete("disposalRecords") { it.s("stepId") in ids }
        }
        Reply(null, "保存成功")
    }

    route("POST lvmeng-track/assetDisposal/updateDisposalStatus") {
        val a = s.byId("assets", str("id")) ?: s.list("assets").firstOrNull { it.s("disposalId") == str("disposalId") && str("disposalId") != null }
            ?: throw Biz("债权不存在")
        val status = int("disposalStatus")
        if (status !in setOf(0, 1, 2)) throw Biz("处置状态不正确")
        if (a.i("disposalStatus") == -1) throw Biz("该债权尚未进入处置")
        a.put("disposalStatus", status).put("updateTime", now())
        Reply(null, if (status == 1) "已完成处置" else if (status == 2) "已中止处置" else "已恢复处置")
    }

    route("POST lvmeng-track/assistPayBack/initiateAssist") {
        val asset = s.assetOf(this, "assetId")
        val amount = str("assistMoney")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Biz("请输入正确的协助回款金额")
        val step = s.byId("disposalSteps", str("disposalId"))
        s.insert("assistPaybacks", obj("id" to s.newId(), "assetId" to asset.s("id"), "matchingNumber" to asset.s("matchingNumber"),
            "disposalId" to (step?.s("id") ?: str("disposalId") ?: ""), "disposalName" to (step?.s("stepName") ?: ""),
            "assistMoney" to money(amount), "implementMoney" to "0.00", "remark" to (str("remark") ?: ""),
            "createTime" to now(), "approveStatus" to 0, "createPerson" to (me.s("realname") ?: ""), "createPersonId" to me.s("id")))
        Reply(null, "发起成功")
    }

    route("GET lvmeng-track/assistPayBack/findAssistListByAssetManage") {
        need("assetId", "债权id")
        page(where(s.list("assistPaybacks"), listOf("assetId", "matchingNumber")).newestFirst().map { it.deepCopy() })
    }
}
