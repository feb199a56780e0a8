/*
 * Stand-in backend, claims (assets): DisposalService lists, AssetsService (commission, documents, reconciliation) and
 * LawFirmService (asset detail, matching reports and their plan/contract uploads).
 */
package stubs.server

import com.google.gson.JsonObject
import java.net.URLEncoder

private val ASSET_FILTERS = listOf("disposalStatus", "commissionStatus", "creditorType", "provinceCode", "cityCode", "debtorType")
private val ASSET_WORDS = listOf("nameOrBatchNumber", "keyWord", "debtorName")
private val ASSET_WORD_FIELDS = listOf("debtorName", "batchNumber")

/** The app's Disposal / AssetsDetail (they share field names). */
internal fun StubServer.assetView(a: JsonObject) = view("asset", a)

/** A claim by id; the case centre's claims open in the same detail screen. */
internal fun StubServer.assetOf(r: Req, key: String = "id") =
    r.need(key, "债权id").let { id -> byId("assets", id) ?: need("caseCentre", id, "债权") }

/** An archive with its stored file (seeded documents get a small one; images use the placeholder) at an encoded completePath. */
private fun StubServer.archiveView(a: JsonObject): JsonObject {
    val path = a.s("informationPath") ?: ""
    if (path.substringAfterLast('.', "").lowercase() !in setOf("", "jpg", "jpeg", "png")) objects.putIfAbsent(path, "${a.s("informationName")}\n".toByteArray())
    val encoded = path.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
    return a.deepCopy().put("completePath", ossUrl(encoded))
        .put("groupName", byId("topDict", a.s("fileGroupId"))?.s("groupName") ?: "")
}

private fun StubServer.reportFor(r: Req): JsonObject =
    list("reports").firstOrNull { it.s("matchingNumber") == r.need("matchingNumber", "撮合编号") } ?: throw Biz("撮合记录不存在")

/** The app's MyReport reads the package status as matchingStatus. */
private fun reportView(r: JsonObject) = r.deepCopy().put("matchingStatus", r.i("debtStatus"))

private fun file(name: String?, address: String, type: Int) =
    obj("fileName" to (name ?: address.substringAfterLast('/')), "fileAddress" to address, "fileType" to type, "createTime" to now())

/** The caller's own claims: those of the caller's company (an individual holds none). */
private fun Req.myAssets() = s.list("assets").filter { !it.s("companyId").isNullOrBlank() && it.s("companyId") == me.s("companyId") }

internal fun StubServer.disposalRoutes() {
    route("POST lvmeng-track/assetDisposal/disposalListByAssetManage") {
        val inDisposal = myAssets().filter { (it.i("disposalStatus") ?: -1) >= 0 }
        page(where(inDisposal, ASSET_FILTERS, ASSET_WORDS, ASSET_WORD_FIELDS).newestFirst().map { s.assetView(it) })
    }

    route("POST lvmeng-assets/assetDetailDTO/allAssetsByAssetManage") {
        page(where(myAssets(), ASSET_FILTERS, ASSET_WORDS, ASSET_WORD_FIELDS).newestFirst().map { s.assetView(it) })
    }

    route("GET lvmeng-assets/assetDetailDTO/caseCentre") {
        page(where(s.list("caseCentre"), listOf("creditorType", "provinceCode", "cityCode")).newestFirst()
            .map { s.view("asset", it) })
    }

    route("POST lvmeng-assets/assetDetailDTO/commissionAssetByAssetManage") {
        val a = s.assetOf(this)
        if (a.i("resellStatus") == 1 || a.i("commissionStatus") == -1) throw Biz("该债权已售出，无法委托")
        if ((a.i("commissionStatus") ?: 0) != 0) throw Biz("该债权已委托，请勿重复操作")
        a.put("commissionStatus", 1).put("matchingStatus", 1).put("updateTime", now()).put("updateBy", me.s("id"))
        Reply(null, "委托成功，客服将尽快与您联系")
    }

    route("GET lvmeng-assets/assetDetailDTO/disposalInfo") { s.assetView(s.assetOf(this)) }

    route("GET lvmeng-assets/assetInformationDTO/getInformationTopDict") { s.all("topDict").deepCopy() }

    route("POST lvmeng-assets/assetInformationDTO/archivesInfo") {
        need("assetId", "债权id")
        page(where(s.list("archives"), listOf("assetId", "fileGroupId")).newestFirst().map { s.archiveView(it) })
    }

    route("GET lvmeng-assets/reconciliation/findListByAssetId") {
        need("assetId", "债权id")
        page(where(s.list("reconciliations"), listOf("assetId")).newestFirst().map { r ->
            r.deepCopy().also { v ->
                // seeded documents and recordings get a small stored file; the url is encoded for the downloader
                v.objs("attachmentList").forEach { f ->
                    val key = f.s("url") ?: ""
                    if (f.s("fileType")?.lowercase() !in setOf("jpg", "jpeg", "png")) s.objects.putIfAbsent(key, "${f.s("fileName")}\n".toByteArray())
                    f.put("url", s.ossUrl(key.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }))
                }
            }
        })
    }

    route("GET lvmeng-matching/lawyerOfficePond/assetsListForApp") {
        val number = need("matchingNumber", "撮合编号")
        jsonArray(where(s.list("assets").filter { it.s("matchingNumber") == number }, listOf("assetStatus"))
            .map { s.assetView(it) })
    }

    route("POST lvmeng-matching/assetsMatching/findMyReportList") {
        val lawyerId = str("lawyerId")
        page(s.list("reports").filter { lawyerId == null || it.s("userLawyerId") == lawyerId }.newestFirst()
            .map { reportView(it) })
    }

    route("POST lvmeng-matching/assetsMatching/uploadPlan") {
        val r = s.reportFor(this)
        r.arr("programmeFileInfos").add(file(str("fileName"), need("fileAddress", "处置方案"), 1))
        if (r.i("debtStatus") == 1) r.put("debtStatus", 2)
        Reply(null, "上传成功")
    }

    route("POST lvmeng-matching/assetsMatching/uploadContract") {
        val r = s.reportFor(this)
        val contract = need("contractFileAddress", "代理合同")
        str("fileAddress")?.let { r.arr("programmeFileInfos").add(file(str("fileName"), it, 1)) }
        r.arr("contractFileInfos").add(file(str("contractFileName"), contract, 2))
        if (r.i("debtStatus") == 5) r.put("debtStatus", 6)
        arr("assetIds").forEach { id -> s.byId("assets", id.asString)?.put("contractUpload", 1)?.put("assetStatus", 1) }
        Reply(null, "上传成功")
    }
}
