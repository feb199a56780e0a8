/*
 * Drives the claim detail screen's process and reconcile tabs under Robolectric against
 * TestBackend, covering steps, records, urging, tracking history, assisted paybacks, flow editing
 * and reconciliation files. Each test is logged in by setUp and opens TaskDetailActivity through
 * detail(). It reaches tab pages through page() and process(), and nested lists through row() and
 * inner(). Both scroll and then idle the main looper so view holders exist before they are read.
 * Screens opened for result are taken with forResult(), whose callback must run only after the
 * child has finished. Server-side effects are checked by reading TestBackend.server collections
 * after each UI action and its toast.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.AssistPayback
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.Reconcile
import com.pelbetro.assetsmanage.bean.SubmitFileInfo
import com.pelbetro.assetsmanage.bean.TraceHistory
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.PreviewAttachmentActivity
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.AssistPaybackActivity
import com.pelbetro.assetsmanage.ui.task.AssistPaybackAddActivity
import com.pelbetro.assetsmanage.ui.task.DisposalRecordAddActivity
import com.pelbetro.assetsmanage.ui.task.FlowManageActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskHistoryActivity
import com.pelbetro.assetsmanage.ui.task.TaskHistoryFragment
import com.pelbetro.assetsmanage.ui.task.TraceHistoryActivity
import com.pelbetro.assetsmanage.utils.X5Helper
import com.pelbetro.assetsmanage.widget.EditTextDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.put
import stubs.server.s
import java.io.File

/** The disposal tab of a claim: steps, records, urging, tracking, assisted paybacks, flow management and reconciliation. */
@RunWith(RobolectricTestRunner::class)
class DisposalProcessTest {
    /**
     * A getter, so each use reads TestBackend.server at that moment rather than once when the test
     * instance is built.
     */
    private val server get() = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The backend is started before login(), which signs in against it.
        TestBackend.start()
        login()
    }

    /**
     * Runs after every test, so each test begins with no screens left open by the previous one.
     */
    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Runs every task queued on the main looper; click handlers and adapter updates posted there
     * take effect only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast is unchecked, so a wrong T only fails when an element is used as that type.
     */
    private fun <T> rows(rv: RecyclerView): List<T> = @Suppress("UNCHECKED_CAST") ((rv.adapter as BaseQuickAdapter<*, *>).data as List<T>)

    private fun row(rv: RecyclerView, i: Int): View {
        // BaseQuickAdapter places header views before the data, so data index i sits at adapter
        // position i plus headerLayoutCount; with one header, row 0 is position 1.
        val pos = i + (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        rv.scrollToPosition(pos)
        // Idling after the scroll lets the layout pass bind the holder; without it the lookup
        // below can return null and the !! throws.
        idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun click(rv: RecyclerView, i: Int, child: Int? = null) {
        // With no child id the whole row is clicked, otherwise only the view with that id inside
        // the row.
        row(rv, i).let { if (child == null) it else it.findViewById(child) }.performClick()
        idle()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search that clicks the first shown TextView whose text equals the label; any()
     * stops at the first hit, and it returns false when nothing matches. isShown also requires
     * every ancestor to be visible.
     */
    private fun tapText(root: View, label: String): Boolean = when {
        root is TextView && root.text.toString() == label && root.isShown -> root.performClick().let { true }
        root is ViewGroup -> (0 until root.childCount).any { tapText(root.getChildAt(it), label) }
        else -> false
    }

    /** The started-for-result screen, opened; [finish] hands its result back to [from]. */
    private fun <T : Activity> forResult(from: Activity, cls: Class<T>): Pair<T, () -> Unit> {
        // Consumes the next recorded start-for-result, so consecutive forResult calls walk through
        // the requests in order.
        val req = shadowOf(from).nextStartedActivityForResult
        assertEquals(cls.name, req.intent.component!!.className)
        // The child is opened with the very intent the parent sent, so its extras reach it
        // unchanged.
        val next = TestBackend.open(cls, req.intent)
        // The returned callback asserts the child is finishing, hands its result code and intent
        // to the parent's onActivityResult, then idles so the parent's reload is queued.
        return next to { assertTrue(next.isFinishing); shadowOf(from).receiveResult(req.intent, shadowOf(next).resultCode, shadowOf(next).resultIntent); idle() }
    }

    private fun detail(id: String = "3001"): TaskDetailActivity {
        // Round-trips the server record through Gson to get a Disposal bean; a null disposalId is
        // passed on as an empty string.
        val disposal = Gson().fromJson(Gson().toJson(server.byId("assets", id)), Disposal::class.java)
        return TestBackend.open(TaskDetailActivity::class.java,
            TaskDetailActivity.putExtras(Intent(app, TaskDetailActivity::class.java), id, disposal.disposalId ?: "", disposal, true))
    }

    /**
     * Takes the fragment the TabAdapter holds at index i; requireView throws if that fragment's
     * view has not been created yet.
     */
    private fun page(detail: AppCompatActivity, i: Int): View =
        ((detail.findViewById<ViewPager>(R.id.mVpDisplay).adapter as TabAdapter).getItem(i) as Fragment).requireView()

    /** The process tab with its steps loaded. */
    private fun process(detail: AppCompatActivity): Pair<View, RecyclerView> = page(detail, 1).let { v ->
        val rv = v.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The steps load asynchronously, so the tab is returned only once its list has rows.
        assertTrue(TestBackend.waitFor { rows<DisposalStep>(rv).isNotEmpty() })
        v to rv
    }

    private fun steps(rv: RecyclerView) = rows<DisposalStep>(rv).map { it.stepName }

    /**
     * Returns the nested list inside outer row i, after row() has scrolled it into view and bound
     * it.
     */
    private fun inner(rv: RecyclerView, i: Int, id: Int): RecyclerView = row(rv, i).findViewById(id)

    /** Taps [add], then hands the gallery's listener a real image. */
    private fun pickPicture(add: View) {
        // The click opens the picture selector; its result listener is then called directly
        // instead of going through the gallery screen.
        add.performClick()
        // Writes an 8 by 8 PNG (type 1 is TYPE_INT_RGB) so the picked file decodes as a real
        // image.
        val img = File.createTempFile("record", ".png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
        // path and androidQToPath both point at the same file, so the path is the same whichever
        // of the two is read.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = img.path; androidQToPath = img.path }))
    }

    /** X5 never finishes initialising in this JVM (its process check reads /proc), so its ready flag is set as the callback would. */
    private fun x5Ready(ready: Boolean) = X5Helper.getInstance().javaClass.getDeclaredField("mIsInitialized").run { isAccessible = true; setBoolean(X5Helper.getInstance(), ready) }

    /**
     * Expects three steps in order, the lawyer name and office masked, and step records and
     * sub-steps shown on expanding. Urging flips the label and the server's urgeStatus to 1, and a
     * second tap shows only the waiting message.
     */
    @Test
    fun processTab_showsStepsRecordsChildrenAndMaskedLawyer_andUrgesOnce() {
        val d = detail()
        val (v, rv) = process(d)
        assertEquals(listOf("诉前调解", "立案", "开庭审理"), steps(rv))
        // The lawyer details arrive after the steps, so they are awaited rather than asserted at
        // once.
        assertTrue(TestBackend.waitFor { text(v, R.id.mLawyerName) == "王**" })
        assertEquals("******事务所", text(v, R.id.mOfficeName))
        click(rv, 0)
        val records = inner(rv, 0, R.id.mSubRecyclerView)
        assertEquals(View.VISIBLE, records.visibility)
        assertEquals("调解未达成一致，债务人仅同意分期偿还本金，准备起诉。", text(row(records, 0), R.id.mStep))
        // The second record of step 0 shows its own attachment list.
        assertEquals(View.VISIBLE, row(records, 1).findViewById<View>(R.id.mRecyclerView).visibility)
        click(rv, 1)
        assertEquals(listOf("缴纳诉讼费", "法院受理"), rows<DisposalStep>(inner(rv, 1, R.id.mTaskRecyclerView)).map { it.stepName })

        v.findViewById<View>(R.id.mUrgeMore).performClick()
        toast("催更成功")
        assertEquals("已催更", text(v, R.id.mUrgeMore))
        // The server-side lawyer row for asset 3001 records the urge as status 1.
        assertEquals(1, server.list("disposalLawyers").first { it.s("assetId") == "3001" }.get("urgeStatus").asInt)
        v.findViewById<View>(R.id.mUrgeMore).performClick()
        toast("已为您催促律师尽快处置，请耐心等待...")
    }

    /**
     * Adds a record with one uploaded picture to step 立案, whose id 4002 is the one checked on the
     * server at the end.
     */
    @Test
    fun addRecordWithAPicture_reopensItsStepWithTheRecord_thenDeleteRemovesIt() {
        val d = detail()
        val (_, rv) = process(d)
        click(rv, 1, R.id.mAdd)
        val (add, back) = forResult(d, DisposalRecordAddActivity::class.java)
        assertEquals("立案", text(add.window.decorView, R.id.mProcessName))
        // The first child of the pictures grid is the add tile.
        pickPicture(add.findViewById<RecyclerView>(R.id.mPictures).getChildAt(0).findViewById(R.id.mIvImage))
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val images = add.javaClass.getDeclaredField("mImages").run { isAccessible = true; get(add) } as List<SubmitFileInfo>
        // Waits until the list has two entries and the picked image, first, has its uploaded
        // address.
        assertTrue(TestBackend.waitFor { images.size == 2 && images[0].fileAddress != null })
        add.findViewById<EditText>(R.id.mProcessContent).setText("法院已受理，等待排期。")
        tapText(add.window.decorView, "提交")
        toast("添加成功")
        // Delivers the add screen's result, which makes the process tab reload its steps.
        back()
        assertTrue(TestBackend.waitFor { rows<DisposalStep>(rv)[1].recordList?.size == 1 })
        // After the reload only the step that got the record is expanded.
        assertEquals(listOf(false, true, false), rows<DisposalStep>(rv).map { it.isExpanded })
        val record = rows<DisposalStep>(rv)[1].recordList!![0]
        assertEquals("法院已受理，等待排期。", record.disposalContent)
        assertEquals(images[0].fileAddress, record.fileImageList!![0].fileAddress)
        // The record's image address is also a key of the uploaded objects on the server.
        assertTrue(server.objects.containsKey(images[0].fileAddress))

        click(inner(rv, 1, R.id.mSubRecyclerView), 0, R.id.mDelete)
        toast("删除成功")
        assertTrue(rows<DisposalStep>(rv)[1].recordList!!.isEmpty())
        // The record is gone both from the list and from the server's records for step 4002.
        assertTrue(server.list("disposalRecords").none { it.s("stepId") == "4002" })
    }

    @Test
    fun flowManageButtonOpensTheTrackingHistoryOfAllRecords() {
        val d = detail()
        val (v, _) = process(d)
        v.findViewById<View>(R.id.mFlowManage).performClick()
        val trace = follow(d, TraceHistoryActivity::class.java)
        val rv = trace.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { rows<TraceHistory>(rv).size == 6 })
        assertEquals(listOf("开庭审理", "缴纳诉讼费", "诉前调解", "诉前调解", "协商还款", "发送催收函"), rows<TraceHistory>(rv).map { it.stepName })
        assertEquals("第一次开庭，被告到庭，对借款事实无异议。", text(row(rv, 0), R.id.mRemark))
        assertEquals("2024.05.20.mp3", text(row(inner(rv, 0, R.id.mSubRecyclerView), 0), R.id.mFileName))
    }

    @Test
    fun assistPaybacksListed_andANewOneShowsOnTop() {
        val d = detail()
        val (v, _) = process(d)
        // a visit to 历史处置 leaves the live process's steps to choose from
        val history = TestBackend.open(TaskHistoryActivity::class.java, Intent(app, TaskHistoryActivity::class.java).putExtra("id", "3001"))
        // Waits until the history fragment shows its own two steps.
        assertTrue(TestBackend.waitFor { history.supportFragmentManager.fragments.any { f -> f.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.let { steps(it) } == listOf("发送催收函", "协商还款") } })
        v.findViewById<View>(R.id.mAgreementPayback).performClick()
        val list = follow(d, AssistPaybackActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { rows<AssistPayback>(rv).map { it.disposalName } == listOf("开庭审理", "诉前调解") })
        // Amounts show thousands separators and two decimals, e.g. 200000 becomes 200,000.00元.
        assertEquals("200,000.00元", text(row(rv, 0), R.id.mAmount))
        // The right button of the title bar opens the add screen for result.
        list.findViewById<View>(R.id.titleBar).findViewById<View>(R.id.mRight).performClick()
        val (add, back) = forResult(list, AssistPaybackAddActivity::class.java)
        val choices = add.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The choices are the three live process steps, not the two history steps seen above.
        assertEquals(listOf("诉前调解", "立案", "开庭审理"), steps(choices))
        // Picks 立案, whose id 4002 is stored as the payback's disposalId.
        click(choices, 1)
        add.findViewById<EditText>(R.id.mAmount).setText("8800.5")
        add.findViewById<EditText>(R.id.mRemark).setText("协助催缴诉讼费")
        tapText(add.window.decorView, "提交")
        toast("发起成功")
        back()
        // After the result the new payback is listed first.
        assertEquals(listOf("立案", "开庭审理", "诉前调解"), rows<AssistPayback>(rv).map { it.disposalName })
        assertEquals("8,800.50元", text(row(rv, 0), R.id.mAmount))
        val stored = server.list("assistPaybacks").last()
        // The entered 8800.5 is stored as 8800.50, and shown above as 8,800.50元.
        assertEquals(listOf("4002", "8800.50", "协助催缴诉讼费"), listOf(stored.s("disposalId"), stored.s("assistMoney"), stored.s("remark")))
    }

    @Test
    fun flowManageFromTheHistoryStepsPage_renamesReordersDeletes_andThePageReloads() {
        // Adds a fourth step, 4099, copied from 4005 with stepSort 4 and an empty stepTime.
        server.insert("disposalSteps", server.byId("disposalSteps", "4005")!!.deepCopy().put("id", "4099").put("stepName", "申请执行").put("stepSort", 4).put("stepTime", ""))
        // A bare activity hosts the fragment in a FrameLayout given the pager's id; commitNow
        // makes its view exist at once.
        val host = TestBackend.open(AppCompatActivity::class.java)
        host.setContentView(FrameLayout(host).apply { id = R.id.mVpDisplay })
        host.supportFragmentManager.beginTransaction().add(R.id.mVpDisplay, TaskHistoryFragment.getInstance("3001", 0, "PP20240301001")).commitNow()
        val v = host.supportFragmentManager.fragments[0].requireView()
        val rv = v.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { steps(rv) == listOf("诉前调解", "立案", "开庭审理", "申请执行") })
        v.findViewById<View>(R.id.mFlowManage).performClick()
        val flow = follow(host, FlowManageActivity::class.java)
        val list = flow.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Renames row 2, 开庭审理, to 庭审 through the edit dialog.
        click(list, 2, R.id.mEdit)
        (ShadowDialog.getLatestDialog() as EditTextDialog).apply { findViewById<EditText>(R.id.mEtContent).setText("庭审"); findViewById<View>(R.id.mBtnRight).performClick() }
        @Suppress("UNCHECKED_CAST") val drag = (list.adapter as BaseQuickAdapter<DisposalStep, *>).draggableModule
        // Dragging holder 0 onto holder 1 swaps them, so 立案 moves above 诉前调解.
        drag.onItemDragMoving(list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // Row 3 is the inserted 申请执行.
        click(list, 3, R.id.mDelete)
        assertEquals(listOf("立案", "诉前调解", "庭审"), steps(list))
        flow.findViewById<View>(R.id.mSave).performClick()
        toast("保存成功")
        assertTrue(flow.isFinishing)
        // Saving finishes the flow screen and the fragment reloads the saved order.
        assertTrue(TestBackend.waitFor { steps(rv) == listOf("立案", "诉前调解", "庭审") })
        // The deleted step is removed from the server too.
        assertEquals(null, server.byId("disposalSteps", "4099"))
    }

    @Test
    fun reconcileTab_showsStatusRecordsAndOpensTheirImagesAndFiles() {
        val d = detail()
        val v = page(d, 2)
        val rv = v.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals("空号/停机", text(v, R.id.tv_status))
        assertTrue(TestBackend.waitFor { rows<Reconcile>(rv).map { it.id } == listOf("8102", "8101") })
        assertEquals("第一季度对账：已回款 50,000 元，律师费按回款额 8% 结算。", text(row(rv, 1), R.id.mContent))
        click(inner(rv, 1, R.id.mImageRecyclerView), 0)
        // The url extra is URL-encoded, so it is decoded before checking the file name.
        assertTrue(shadowOf(d).nextStartedActivity.let { it.component!!.className == PhotoActivity::class.java.name && java.net.URLDecoder.decode(it.getStringExtra("url"), "UTF-8").endsWith("8101-回款凭证.jpg") })

        TestBackend.bindDownloader()
        x5Ready(true)
        click(inner(rv, 1, R.id.mFileRecyclerView), 0)
        // The file is downloaded before the preview starts, so the wait allows up to 15000 ms.
        assertTrue(TestBackend.waitFor(15_000) { shadowOf(d).peekNextStartedActivity() != null })
        val preview = shadowOf(d).nextStartedActivity
        assertEquals(PreviewAttachmentActivity::class.java.name, preview.component!!.className)
        assertEquals("对账单-2024Q1.pdf\n", File(preview.getStringExtra("path")!!).readText())
        // X5Helper is a single instance, so its flag is reset to keep it from leaking into later
        // tests.
        x5Ready(false)
    }

    @Test
    fun rulesAndErrors_emptyFieldsRefused_amountFiltered_urgedAndClosedClaimsLocked() {
        val d = detail()
        val (_, rv) = process(d)
        click(rv, 0, R.id.mAdd)
        val (add, _) = forResult(d, DisposalRecordAddActivity::class.java)
        tapText(add.window.decorView, "提交")
        toast("请输入处置内容")
        assertFalse(add.isFinishing)

        // Opened with no extras, straight from TestBackend.
        val pay = TestBackend.open(AssistPaybackAddActivity::class.java)
        tapText(pay.window.decorView, "提交")
        toast("请选择流程")
        click(pay.findViewById(R.id.mRecyclerView), 0)
        tapText(pay.window.decorView, "提交")
        toast("请输入催款金额")
        val amount = pay.findViewById<EditText>(R.id.mAmount)
        "12.345".forEach { amount.text.append(it.toString()) }
        assertEquals("12.34", amount.text.toString())

        val (urged, _) = process(detail("3002"))
        assertTrue(TestBackend.waitFor { text(urged, R.id.mUrgeMore) == "已催更" })
        urged.findViewById<View>(R.id.mUrgeMore).performClick()
        toast("已为您催促律师尽快处置，请耐心等待...")

        val (closed, closedSteps) = process(detail("3003"))
        assertTrue(TestBackend.waitFor { text(closed, R.id.mLawyerName) == "黄**" })
        assertEquals(View.GONE, closed.findViewById<View>(R.id.mUrgeMore).visibility)
        click(closedSteps, 1)
        assertEquals(View.GONE, row(inner(closedSteps, 1, R.id.mSubRecyclerView), 0).findViewById<View>(R.id.mDelete).visibility)
    }
}
