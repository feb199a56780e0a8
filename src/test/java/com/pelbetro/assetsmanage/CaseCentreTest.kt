/*
 * Drives the case-source and case-centre screens under Robolectric against TestBackend's server.
 * Each test logs in, opens an activity or a main tab, and waits for fragments and RecyclerView
 * rows to appear. It then clicks through the screens and asserts on shown text, started intents,
 * toasts and the records the server holds afterwards. setUp starts the backend and clears recorded
 * toasts before each test, and tearDown calls TestBackend.closeAll after it. Every wait goes
 * through TestBackend.waitFor wrapped in an assertion, so a condition that never holds fails the
 * test.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.ui.casecenter.CaseCenterActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseCenterPublishTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.MyDebtTransferActivity
import com.pelbetro.assetsmanage.ui.casecenter.MyPurchaseActivity
import com.pelbetro.assetsmanage.ui.casecenter.PurchaseActivity
import com.pelbetro.assetsmanage.ui.casecenter.PurchaseDetailActivity
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DebtTransferFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.DisposalFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.MyCaseListFragment
import com.pelbetro.assetsmanage.ui.casecenter.fragment.TradeFragment
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.casesource.AssetsPackageSingleActivity
import com.pelbetro.assetsmanage.ui.casesource.CaseSourceActivity
import com.pelbetro.assetsmanage.ui.casesource.CaseSourceCenterActivity
import com.pelbetro.assetsmanage.ui.main.CaseCenterFragment
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.main.UserFragment
import com.pelbetro.assetsmanage.widget.AttachmentView
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.s

/** Case sources (claim detail, case-source centre, my case sources) and the case centre (plaza). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CaseCentreTest {
    /**
     * A getter rather than a stored value, so each access reads TestBackend.server as it stands
     * after start() has run in setUp.
     */
    private val server get() = TestBackend.server

    @Before
    fun setUp() {
        // Must run before any test opens a screen, because login, open and the server lookups
        // below all go through the backend.
        TestBackend.start()
        // Clears toasts left from earlier tests so toast checks only see messages raised in this
        // test.
        ShadowToast.reset()
    }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Builds an explicit Intent naming the app package and the activity class, then copies each
     * extra in order. Values must be Serializable, so a plain Int such as -1 or a MyReport bean
     * can be passed, and a repeated key keeps the later value.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, java.io.Serializable>): T =
        TestBackend.open(cls, Intent().setClassName("com.pelbetro.assetsmanage", cls.name).apply {
            extras.forEach { putExtra(it.first, it.second) }
        })

    /**
     * Looks the list up by id under any root, such as a fragment view or an activity's decor view.
     */
    private fun list(root: View, id: Int = R.id.mRecyclerView): RecyclerView = root.findViewById(id)

    /**
     * Reads only the rows currently attached as children, not the adapter's whole data set. A row
     * without a view of the given id is skipped by mapNotNull rather than failing.
     */
    private fun RecyclerView.texts(id: Int = R.id.mTitle): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Waits until the predicate holds on the visible row texts and then returns them. On timeout
     * the assertion message shows the texts as they were at that moment, which makes a wrong order
     * or count easy to read.
     */
    private fun RecyclerView.waitRows(id: Int = R.id.mTitle, ok: (List<String>) -> Boolean): List<String> {
        assertTrue("rows: ${texts(id)}", TestBackend.waitFor { ok(texts(id)) })
        return texts(id)
    }

    /**
     * Picks the first attached row whose text under id equals text exactly. first throws
     * NoSuchElementException when no row matches, so callers wait for the row with waitRows before
     * calling this.
     */
    private fun RecyclerView.row(text: String, id: Int = R.id.mTitle): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Flattens the fragment tree, listing the given fragments first and then, recursively, every
     * child fragment. This lets tabs nested inside a fragment, such as those of CaseCenterFragment
     * in MainActivity, be found from the activity.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * The fragment or its view may not exist yet when the host opens. So this waits until some
     * fragment of type F anywhere in the tree has a view, then returns the first such fragment in
     * the order all produces.
     */
    private inline fun <reified F : Fragment> fragment(host: FragmentActivity): F {
        assertTrue(TestBackend.waitFor { all(host.supportFragmentManager.fragments).any { it is F && it.view != null } })
        return all(host.supportFragmentManager.fragments).first { it is F && it.view != null } as F
    }

    /**
     * Clicks a button in the most recently shown dialog. It only works after the click that opens
     * the dialog.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Opens MainActivity and switches tabs by clicking a tab view. The index counts the tab views
     * in order, so 1 is the second tab.
     */
    private fun openMainTab(index: Int): MainActivity {
        val main = TestBackend.open(MainActivity::class.java)
        // The tab views are the children of mLayoutTab's first child, not of mLayoutTab itself.
        val tabs = main.findViewById<ViewGroup>(R.id.mLayoutTab).getChildAt(0) as ViewGroup
        tabs.getChildAt(index).performClick()
        return main
    }

    @Test
    fun caseCentreTab_listsDebtTransfers_detailShowsItAndCalls() {
        login()
        // The second main tab hosts CaseCenterFragment, which in turn holds the disposal and
        // debt-transfer lists checked below.
        val main = openMainTab(1)
        val centre = fragment<CaseCenterFragment>(main)
        assertEquals("案源中心", centre.requireView().findViewById<TextView>(R.id.mTitle).text.toString())
        val claims = list(fragment<DisposalFragment>(main).requireView())
        // The disposal list has its own row layout, so rows are counted by mName and their
        // categories read by mType.
        claims.waitRows(R.id.mName) { it.size == 4 }
        assertEquals(listOf("抵押类", "担保类", "信用类", "抵押类"), claims.texts(R.id.mType))
        val rows = list(fragment<DebtTransferFragment>(main).requireView())
        rows.waitRows { it.size == 3 }
        rows.row("深圳南山商铺抵押债权包").performClick()
        // follow is given the launching activity and the expected class, and what it returns is
        // treated as the opened detail screen.
        val detail = follow(main, CaseDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { text(detail, R.id.mName) == "深圳南山商铺抵押债权包" })
        assertEquals("浏览量: 513人", text(detail, R.id.mViewer))
        // 12,000,000.00 lies between 1万 and 1亿: gold, its commas not counted as digits
        assertEquals(detail.getColor(R.color.gold_F2994A), detail.findViewById<TextView>(R.id.mAssetPrincipal).currentTextColor)
        detail.findViewById<View>(R.id.mPhone).performClick()
        // Robolectric only records the dial intent; no dialer runs. The phone number is read from
        // the recorded intent's data.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000009", dial.dataString)
    }

    @Test
    fun purchaseRequestsTab_opensPurchaseDetail() {
        login()
        val centre = TestBackend.open(CaseCenterActivity::class.java)
        val rows = list(fragment<TradeFragment>(centre).requireView())
        // Only requires the wanted request to be present, so other purchase requests in the list
        // do not matter.
        rows.waitRows { "求购广州个人信用类债权" in it }
        rows.row("求购广州个人信用类债权").performClick()
        val detail = follow(centre, PurchaseDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { text(detail, R.id.mTitle) == "求购广州个人信用类债权" })
        assertEquals("QG202405003", text(detail, R.id.mNumber))
        assertEquals("求购详情", detail.findViewById<View>(R.id.mTitleBar).findViewById<TextView>(R.id.mTitle).text.toString())
    }

    @Test
    fun debtTransferFilters_sortByPrice_andSearchByKeyword() {
        login()
        val centre = TestBackend.open(CaseCenterActivity::class.java)
        val page = fragment<DebtTransferFragment>(centre).requireView()
        val rows = list(page)
        rows.waitRows { it.size == 3 }
        // Each tap on the price header re-sorts the list. The first tap yields the order below and
        // the second tap puts the Shenzhen package first, so the two taps give different orders.
        page.findViewById<View>(R.id.mPrice).performClick()
        rows.waitRows { it == listOf("杭州个人信用贷款债权", "北京朝阳区住宅抵押债权", "深圳南山商铺抵押债权包") }
        page.findViewById<View>(R.id.mPrice).performClick()
        rows.waitRows { it.firstOrNull() == "深圳南山商铺抵押债权包" }
        val search = page.findViewById<EditText>(R.id.mSearch)
        search.setText("杭州")
        // The search fires on an Enter key-up dispatched to the field; setting the text alone is
        // not enough.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        rows.waitRows { it == listOf("杭州个人信用贷款债权") }
    }

    @Test
    fun individualMember_hasNoDisposalTab_andCannotPublish() {
        // Logs in as a different account from the default login(), which the test expects to lack
        // publishing rights.
        login("13800000003")
        val centre = TestBackend.open(CaseCenterActivity::class.java)
        val page = fragment<DebtTransferFragment>(centre).requireView()
        assertEquals(View.GONE, page.findViewById<View>(R.id.mPublish).visibility)
        // all() walks nested fragments too, so the disposal list is absent at every level, not
        // just among the top-level fragments.
        assertFalse(all(centre.supportFragmentManager.fragments).any { it is DisposalFragment })
    }

    @Test
    fun publishAPurchaseRequest_checksFields_thenListsIt() {
        login()
        val centre = TestBackend.open(CaseCenterActivity::class.java)
        fragment<DebtTransferFragment>(centre).requireView().findViewById<View>(R.id.mPublish).performClick()
        val type = follow(centre, CaseCenterPublishTypeActivity::class.java)
        type.findViewById<View>(R.id.mPurchase).performClick()
        val form = follow(type, PurchaseActivity::class.java)
        form.findViewById<EditText>(R.id.mName).setText("求购苏州住宅抵押债权")
        // Only the name is filled in, so the first submit must be refused with the "complete the
        // information" toast and nothing published.
        form.findViewById<View>(R.id.mSubmit).performClick()
        toast("请完善信息")
        // Adding the amount completes the required fields, so the second submit succeeds.
        form.findViewById<EditText>(R.id.mAmount).setText("1500000")
        form.findViewById<View>(R.id.mSubmit).performClick()
        toast("发布成功")
        // On success the form returns to the case centre and finishes itself. The new request is
        // then looked for in the trade tab of that new centre.
        val back = follow(form, CaseCenterActivity::class.java)
        assertTrue(form.isFinishing)
        list(fragment<TradeFragment>(back).requireView()).waitRows { "求购苏州住宅抵押债权" in it }
    }

    @Test
    fun publishADebtTransfer_thenItsDetailOpens() {
        login()
        val centre = TestBackend.open(CaseCenterActivity::class.java)
        fragment<DebtTransferFragment>(centre).requireView().findViewById<View>(R.id.mPublish).performClick()
        val type = follow(centre, CaseCenterPublishTypeActivity::class.java)
        type.findViewById<View>(R.id.mTransfer).performClick()
        // Both the purchase and the transfer choice lead to PurchaseActivity, so which form opens
        // depends on the button pressed on the type screen.
        val form = follow(type, PurchaseActivity::class.java)
        form.findViewById<EditText>(R.id.mName).setText("苏州住宅抵押债权")
        form.findViewById<EditText>(R.id.mAmount).setText("900000")
        form.findViewById<View>(R.id.mSubmit).performClick()
        toast("发布成功")
        val back = follow(form, CaseCenterActivity::class.java)
        val rows = list(fragment<DebtTransferFragment>(back).requireView())
        rows.waitRows { "苏州住宅抵押债权" in it }
        rows.row("苏州住宅抵押债权").performClick()
        val detail = follow(back, CaseDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { text(detail, R.id.mName) == "苏州住宅抵押债权" })
        // A freshly published transfer has no interest closing date, and the detail shows the
        // placeholder text for it.
        assertEquals("暂无", text(detail, R.id.mInterestClosingDate))
    }

    /**
     * Waits for exactly two MyCaseListFragment views among the top-level fragments and returns
     * their lists in fragment-manager order. Callers destructure the result as the first and
     * second tab.
     */
    private fun myTabs(host: FragmentActivity): List<RecyclerView> {
        val tabs = { host.supportFragmentManager.fragments.filterIsInstance<MyCaseListFragment>().mapNotNull { it.view } }
        assertTrue(TestBackend.waitFor { tabs().size == 2 })
        return tabs().map { list(it) }
    }

    @Test
    fun myDebtTransfers_delistMovesItToTheDelistedTab_andMyPurchasesList() {
        login()
        val main = openMainTab(2)
        fragment<UserFragment>(main).requireView().findViewById<View>(R.id.mTransfer).performClick()
        val mine = follow(main, MyDebtTransferActivity::class.java)
        val (listed, delisted) = myTabs(mine)
        listed.waitRows { it == listOf("北京朝阳区住宅抵押债权") }
        delisted.waitRows { it == listOf("成都写字楼抵押债权（已下架）") }
        // A long click opens a confirmation dialog, and its right button confirms the delist.
        listed.row("北京朝阳区住宅抵押债权").performLongClick()
        dialogButton(R.id.mBtnRight)
        toast("已下架")
        // After confirming, the listed tab re-reads and is empty, since its only row was delisted.
        listed.waitRows { it.isEmpty() }
        fragment<UserFragment>(main).requireView().findViewById<View>(R.id.mPurchase).performClick()
        val purchases = follow(main, MyPurchaseActivity::class.java)
        val (buying, taken) = myTabs(purchases)
        buying.waitRows { it == listOf("求购南京商业地产抵押债权") }
        taken.waitRows { it == listOf("求购成都住宅抵押债权（已下架）") }
        // The same long-press and confirm on the already-delisted tab removes the row and changes
        // the stored record, which the server check below reads back.
        taken.row("求购成都住宅抵押债权（已下架）").performLongClick()
        dialogButton(R.id.mBtnRight)
        taken.waitRows { it.isEmpty() }
        // The record's assetStatus is read through stubs.server's s helper as a string.
        assertEquals("1", server.byId("purchases", "9505")!!.s("assetStatus"))
    }

    @Test
    fun claimDetail_commissionsAnUncommissionedClaim() {
        login()
        // The claim id and a disposalStatus of -1 go in as intent extras through open().
        val detail = open(AssetDetailActivity::class.java, "id" to "3005", "disposalStatus" to -1)
        val entrust = detail.findViewById<View>(R.id.mEntrust)
        assertTrue(TestBackend.waitFor { text(detail, R.id.mName) == "赵敏" && entrust.visibility == View.VISIBLE })
        entrust.performClick()
        dialogButton(R.id.mBtnRight)
        toast("委托成功，客服将尽快与您联系")
        // Once commissioned, the button hides itself, and the server record's commissionStatus
        // becomes "1".
        assertTrue(TestBackend.waitFor { entrust.visibility == View.GONE })
        assertEquals("1", server.byId("assets", "3005")!!.get("commissionStatus").asString)
    }

    @Test
    fun claimDetail_offersNoCommissionForCommissionedClaims_andAsksForFilesFirst() {
        login()
        val done = open(AssetDetailActivity::class.java, "id" to "3006", "disposalStatus" to -1)
        assertTrue(TestBackend.waitFor { text(done, R.id.mName) == "孙伟" })
        assertEquals(View.GONE, done.findViewById<View>(R.id.mEntrust).visibility)
        // Changes the stored claim before reopening it. With this uploadFileStatus the commission
        // button shows an upload-first notice instead of commissioning.
        server.byId("assets", "3005")!!.addProperty("uploadFileStatus", 2)
        val noFiles = open(AssetDetailActivity::class.java, "id" to "3005", "disposalStatus" to -1)
        assertTrue(TestBackend.waitFor { noFiles.findViewById<View>(R.id.mEntrust).visibility == View.VISIBLE })
        noFiles.findViewById<View>(R.id.mEntrust).performClick()
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.findViewById<View>(R.id.mTvContent).let { it is TextView && it.text.contains("请在pc上传资料") })
        // An id with no stored claim only produces the "claim does not exist" toast.
        open(AssetDetailActivity::class.java, "id" to "9999", "disposalStatus" to -1)
        toast("债权不存在")
    }

    @Test
    fun caseSourceCentre_listsCases_andOpensTheClaim() {
        login()
        val centre = open(CaseSourceCenterActivity::class.java)
        // This activity's list is reached from the window's decor view, since no fragment wraps
        // it.
        val rows = list(centre.window.decorView)
        rows.waitRows(R.id.mName) { it.size == 4 }
        rows.row("钱某", R.id.mName).performClick()
        val detail = follow(centre, AssetDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { text(detail, R.id.mName) == "钱某" })
    }

    @Test
    fun myCaseSources_openADebtPackage_withItsClaimsAndFiles() {
        login()
        val reports = open(CaseSourceActivity::class.java)
        val rows = list(reports.window.decorView)
        // Report rows carry no title view, so they are counted and matched by their matching
        // number.
        rows.waitRows(R.id.mMatchingNo) { it.size == 2 }
        rows.row("PP20240301001", R.id.mMatchingNo).performClick()
        val pack = follow(reports, AssetsPackageSingleActivity::class.java)
        val claims = list(pack.window.decorView)
        claims.waitRows(R.id.mName) { it == listOf("王建国") }
        // For this report the save button is hidden and only the contract attachments are shown.
        assertEquals(View.GONE, pack.findViewById<View>(R.id.mSave).visibility)
        assertTrue(pack.findViewById<View>(R.id.mAttachmentContracts).findViewsWithText("委托代理合同"))
        claims.row("王建国", R.id.mName).performClick()
        // Only the class of the launched screen is checked, and reading nextStartedActivity
        // consumes the recorded intent.
        assertEquals(AssetDetailActivity::class.java.name, shadowOf(pack).nextStartedActivity.component!!.className)
    }

    @Test
    fun debtPackageAwaitingAPlan_asksForTheFile_thenUploadsAndSubmitsIt() {
        login()
        // Takes the first stored report with debtStatus 1 and converts the JSON into a MyReport
        // with Gson, so it can be passed as a Serializable extra.
        val report = Gson().fromJson(server.list("reports").first { it.get("debtStatus").asInt == 1 }, MyReport::class.java)
        val pack = open(AssetsPackageSingleActivity::class.java, "report" to report)
        list(pack.window.decorView).waitRows(R.id.mName) { it == listOf("孙伟") }
        pack.findViewById<View>(R.id.mSave).performClick()
        // Saving before any file is attached is refused with this toast.
        toast("请先上传文件")
        // Grants storage read permission first, so the upload tap goes straight to the file
        // picker.
        shadowOf(pack.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val slot = pack.findViewById<AttachmentView>(R.id.mAttachment)
        slot.mUpload.performClick()
        // Robolectric records the picker intent instead of opening a picker, and the same intent
        // is used below to deliver the result.
        val pick = shadowOf(pack).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Writes a small file to the cache directory to serve as the picked document.
        val pdf = File(pack.cacheDir, "方案.pdf").apply { writeText("%PDF-1.4 plan") }
        // Delivers RESULT_OK with the file's Uri to the activity, as though the picker had
        // returned it.
        shadowOf(pack).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // The slot's value turns non-blank once the upload has finished, and that value is the
        // address the server is expected to store.
        assertTrue(TestBackend.waitFor { slot.getValue().isNotBlank() })
        pack.findViewById<View>(R.id.mSave).performClick()
        toast("上传成功")
        // The report is found again by matchingNumber because the bean passed in is a copy and its
        // fields do not change.
        val stored = server.list("reports").first { it.get("matchingNumber").asString == report.matchingNumber }
        assertEquals(2, stored.get("debtStatus").asInt)
        assertEquals(slot.getValue(), stored.getAsJsonArray("programmeFileInfos")[0].asJsonObject.get("fileAddress").asString)
    }

    /**
     * A one-argument overload that returns whether any view under this one matches s, using the
     * framework's text search.
     */
    private fun View.findViewsWithText(s: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, s, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
