/*
 * Exercises the disposal screens under Robolectric against TestBackend's server: the recent and
 * all-claims lists, the tabbed list of the user's own disposals, and the claim detail screens with
 * their tabs. It also covers the history, documents, sub-task and status-change screens reached
 * from a claim detail. Most checks read the adapter's backing data rather than the rows on screen,
 * so rows outside the visible area still count. Clicks go through clickRow, which scrolls, offsets
 * by the header count and runs the main looper so the click's work completes. Tests change server
 * records directly and then refresh or switch accounts with login to check how the screens react.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.DisposalStep
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.ui.assets.AssetsListActivity
import com.pelbetro.assetsmanage.ui.assets.RecentAssetsActivity
import com.pelbetro.assetsmanage.ui.casesource.AssetDetailActivity
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.payback.TabAdapter
import com.pelbetro.assetsmanage.ui.task.DocumentActivity
import com.pelbetro.assetsmanage.ui.task.MyTasksActivity
import com.pelbetro.assetsmanage.ui.task.SubTaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailOverviewReconActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailSuperUserActivity
import com.pelbetro.assetsmanage.ui.task.TaskHistoryActivity
import com.pelbetro.assetsmanage.ui.task.adapter.DocumentAdapter
import com.pelbetro.assetsmanage.widget.LabelTextView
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
import org.robolectric.shadows.ShadowToast
import stubs.server.put
import java.io.File

/** Disposal lists (recent, all claims, mine, assets tabs), the claim detail with its overview, history, documents, sub-task and status change. */
@RunWith(RobolectricTestRunner::class)
class DisposalListTest {
    /**
     * A getter, so it always returns the server of the backend started in setUp.
     */
    private val server get() = TestBackend.server
    /**
     * Used to build intents and to reach the clipboard service.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Runs everything queued on the main looper. Scrolls, popups, layout passes and posted click
     * handlers take effect only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the BaseQuickAdapter's backing data cast to the type the caller names. It is
     * unchecked, so a wrong T fails only when an element is used.
     */
    private fun <T> rows(rv: RecyclerView): List<T> = @Suppress("UNCHECKED_CAST") ((rv.adapter as BaseQuickAdapter<*, *>).data as List<T>)

    /**
     * Reduces a disposal list to debtor names, the form most assertions compare against.
     */
    private fun names(rv: RecyclerView) = rows<Disposal>(rv).map { it.debtorName }

    /**
     * Waits for the exact name list, order included. The failure message shows what the list held
     * at that moment.
     */
    private fun await(rv: RecyclerView, expected: List<String?>) =
        assertTrue("${names(rv)} != $expected", TestBackend.waitFor { names(rv) == expected })

    /**
     * Adapter positions count header views before the data, so data index i maps to i plus
     * headerLayoutCount. The row is scrolled to and the looper idled so its holder is bound. A
     * still-missing holder fails on !!. When child is given, that sub-view is clicked instead of
     * the whole row.
     */
    private fun clickRow(rv: RecyclerView, i: Int, child: Int? = null) {
        val pos = i + (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        rv.scrollToPosition(pos)
        idle()
        val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == null) item else item.findViewById(child)).performClick()
        idle()
    }

    /**
     * Pops the next recorded start and returns its class name, or null if nothing was started.
     * Each call consumes one intent.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * Idles first so the popup opened by the last click is showing, then returns the content of
     * the newest popup window.
     */
    private fun popup(): View {
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /**
     * Setting isRefreshing from code does not notify the listener. So the private mListener field
     * is read by reflection and its onRefresh is called, as a user's pull would.
     */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Lists every page title of the pager's adapter, in order.
     */
    private fun pages(pager: ViewPager) = pager.adapter!!.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } }

    /**
     * Takes the fragment for tab i from the TabAdapter behind mVpDisplay, cast to the type the
     * caller expects.
     */
    private fun <F : Fragment> page(activity: AppCompatActivity, i: Int): F {
        val pager = activity.findViewById<ViewPager>(R.id.mVpDisplay)
        @Suppress("UNCHECKED_CAST")
        return (pager.adapter as TabAdapter).getItem(i) as F
    }

    private fun list(f: Fragment, id: Int = R.id.mRecyclerView): RecyclerView = f.requireView().findViewById(id)

    /**
     * Searches the view tree depth-first for the first LabelTextView whose key matches and returns
     * its value. !! fails the test if none is found.
     */
    private fun label(root: View, key: String): String {
        fun find(v: View): LabelTextView? = if (v is LabelTextView && v.getKey() == key) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root)!!.getValue()
    }

    /**
     * Turns the stored JSON into a Disposal through a Gson round trip and builds the detail intent
     * with TaskDetailActivity.putExtras. A missing disposalId is passed as an empty string.
     */
    private fun openDetail(id: String, cls: Class<out TaskDetailActivity> = TaskDetailActivity::class.java): TaskDetailActivity {
        val disposal = Gson().fromJson(Gson().toJson(server.byId("assets", id)), Disposal::class.java)
        return TestBackend.open(cls, TaskDetailActivity.putExtras(Intent(app, cls), id, disposal.disposalId ?: "", disposal, true))
    }

    /**
     * Returns the first tab's view once its name field has been filled, which shows the overview
     * data has arrived.
     */
    private fun overview(detail: AppCompatActivity): View = page<Fragment>(detail, 0).requireView().also {
        assertTrue(TestBackend.waitFor { it.findViewById<TextView>(R.id.mName).text.isNotEmpty() })
    }

    @Test
    fun homeMoreOpensRecentDisposals_withSearchFiltersRefreshLoadMoreAndRoutes() {
        // Adds eight copies of claim 3008 with ids 390 to 397, names 批量0 to 批量7 and dates from
        // 2020-01-01 to 2020-01-08. For example, it = 7 gives id 397, name 批量7 and date
        // 2020-01-08. These copies make the list long enough to need a second load.
        repeat(8) { server.insert("assets", server.byId("assets", "3008")!!.deepCopy().put("id", "39$it").put("debtorName", "批量$it").put("createTime", "2020-01-0${it + 1} 00:00:00")) }
        login()
        val main = TestBackend.open(MainActivity::class.java)
        // Keeps pressing "more" until a start is recorded. peekNextStartedActivity does not
        // consume it, so follow can still read it.
        assertTrue(TestBackend.waitFor { main.findViewById<View>(R.id.iv_more).performClick(); shadowOf(main).peekNextStartedActivity() != null })
        val recent = follow(main, RecentAssetsActivity::class.java)
        val rv = recent.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The first load shows ten names. After scrolling to the last row, one more arrives,
        // giving eleven.
        assertTrue(TestBackend.waitFor { names(rv).size == 10 })
        // The three seeded claims come first, followed by the newest copy, 批量7.
        assertEquals(listOf("吴刚", "上海鼎盛贸易有限公司", "王建国", "批量7"), names(rv).take(4))
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // Idling inside the wait lets the load-more work posted by the scroll run.
        assertTrue(TestBackend.waitFor { idle(); names(rv).size == 11 })

        val search = recent.findViewById<EditText>(R.id.mSearch)
        search.setText("王建国")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        await(rv, listOf("王建国"))
        // Clearing the field brings back the full first page without pressing Enter.
        search.setText("")
        assertTrue(TestBackend.waitFor { names(rv).size == 10 })

        val screen = recent.findViewById<ViewGroup>(R.id.ll_screen)
        screen.getChildAt(0).performClick()
        // Picks Shanghai in the province popup by its name rather than by position, then confirms.
        // Only the Shanghai company is left.
        popup().findViewById<RecyclerView>(R.id.mRecycleProvince).let { clickRow(it, rows<Province>(it).indexOfFirst { p -> p.name == "上海市" }) }
        popup().findViewById<View>(R.id.btn_confirm).performClick()
        await(rv, listOf("上海鼎盛贸易有限公司"))
        screen.getChildAt(1).performClick()
        // The second filter's fourth choice, combined with the province filter, matches no claim.
        clickRow(popup().findViewById(R.id.mRecyclerView), 3)
        await(rv, emptyList())
        // After 3002's creditorType is changed on the server, a refresh brings it back. The
        // filters stay in place and the data is fetched again.
        server.byId("assets", "3002")!!.put("creditorType", 15)
        pullToRefresh(recent.findViewById(R.id.mSwipeRefreshLayout))
        await(rv, listOf("上海鼎盛贸易有限公司"))

        // The same row opens TaskDetailActivity for the default account and
        // TaskDetailOverviewReconActivity after logging in as the other account. The list is not
        // reopened in between.
        clickRow(rv, 0)
        assertEquals(TaskDetailActivity::class.java.name, started(recent))
        login("13800000003")
        clickRow(rv, 0)
        assertEquals(TaskDetailOverviewReconActivity::class.java.name, started(recent))
    }

    @Test
    fun allClaimsList_filtersByStatusTypeAndName_andRowsOpenTheScreenTheirRulesName() {
        login()
        val main = TestBackend.open(MainActivity::class.java)
        // Selects the second home page before pressing "more", so that press opens the all-claims
        // list.
        main.findViewById<ViewPager>(R.id.mVpDisplay).currentItem = 1
        assertTrue(TestBackend.waitFor { main.findViewById<View>(R.id.iv_more).performClick(); shadowOf(main).peekNextStartedActivity() != null })
        val all = follow(main, AssetsListActivity::class.java)
        val rv = all.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { names(rv).size == 8 })
        // Each claim id is paired with the screen its row must open for the default account.
        val routes = listOf("3001" to TaskDetailActivity::class.java, "3002" to TaskDetailSuperUserActivity::class.java,
            "3005" to AssetDetailActivity::class.java, "3006" to TaskDetailSuperUserActivity::class.java)
        routes.forEach { (id, cls) ->
            clickRow(rv, rows<Disposal>(rv).indexOfFirst { it.id == id })
            // The id is the assertion message, so a wrong route names the claim that caused it.
            assertEquals(id, cls.name, started(all))
        }
        // As the other account, 3001 and 3002 open different screens than they did above.
        login("13800000003")
        clickRow(rv, rows<Disposal>(rv).indexOfFirst { it.id == "3001" })
        assertEquals(TaskDetailOverviewReconActivity::class.java.name, started(all))
        clickRow(rv, rows<Disposal>(rv).indexOfFirst { it.id == "3002" })
        assertEquals(AssetDetailActivity::class.java.name, started(all))

        // Switches back to the default account before using the filters.
        login()
        val screen = all.findViewById<ViewGroup>(R.id.ll_screen)
        screen.getChildAt(2).performClick()
        clickRow(popup().findViewById(R.id.mRecyclerView), 3)
        // Filter choices are picked by position in each popup. Choosing index 0 on the second
        // filter later brings the three names back.
        await(rv, listOf("吴刚", "上海鼎盛贸易有限公司", "王建国"))
        screen.getChildAt(1).performClick()
        clickRow(popup().findViewById(R.id.mRecyclerView), 1)
        await(rv, listOf("王建国"))
        screen.getChildAt(1).performClick()
        clickRow(popup().findViewById(R.id.mRecyclerView), 0)
        await(rv, listOf("吴刚", "上海鼎盛贸易有限公司", "王建国"))
        screen.getChildAt(2).performClick()
        clickRow(popup().findViewById(R.id.mRecyclerView), 6)
        await(rv, listOf("周杰"))
        screen.getChildAt(2).performClick()
        clickRow(popup().findViewById(R.id.mRecyclerView), 1)
        await(rv, listOf("赵敏"))
        val search = all.findViewById<EditText>(R.id.mSearch)
        // The search works together with the active filters. With only 赵敏 left, "周" finds nothing
        // and "赵" finds 赵敏.
        search.setText("周")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        await(rv, emptyList())
        search.setText("赵")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        await(rv, listOf("赵敏"))
    }

    @Test
    fun myDisposals_tabsByStatus_searchPanel_andRowOpensDetail() {
        login()
        val mine = TestBackend.open(MyTasksActivity::class.java, Intent(app, MyTasksActivity::class.java))
        // Each tab of the pager is a status, in this order.
        assertEquals(listOf("处置中", "处置完成", "处置中止"), pages(mine.findViewById(R.id.mVpDisplay)))
        listOf(listOf("吴刚", "上海鼎盛贸易有限公司", "王建国"), listOf("刘芳"), listOf("陈志强"))
            .forEachIndexed { i, expected -> await(list(page(mine, i)), expected) }
        clickRow(list(page(mine, 1)), 0)
        // The second tab's first row is the claim with id 3003, and the extra on the started
        // intent proves it was passed through.
        assertEquals("3003", (shadowOf(mine).nextStartedActivity.getSerializableExtra("disposal") as Disposal).id)

        val search = mine.findViewById<EditText>(R.id.mSearch)
        val result = mine.findViewById<RecyclerView>(R.id.mSearchResult)
        // The search result list stays hidden until a search returns.
        assertEquals(View.GONE, result.visibility)
        search.setText("陈")
        // Fires the search through the field's own IME action instead of a key event.
        search.onEditorAction(search.imeOptions)
        await(result, listOf("陈志强"))
        assertEquals(View.VISIBLE, result.visibility)
        clickRow(result, 0)
        assertEquals(TaskDetailActivity::class.java.name, started(mine))
        // Back press first closes the search result panel and leaves the activity open.
        mine.onBackPressed()
        assertEquals(View.GONE, result.visibility)
        assertFalse(mine.isFinishing)
    }

    @Test
    fun claimDetailScreensShowTheirTabs_andTheOverviewFillsItsFields() {
        login()
        // The tabs depend on which detail class is opened. For the same claim 3001 the
        // overview-recon screen has no disposal tab.
        assertEquals(listOf("概况", "处置", "和解"), pages(openDetail("3001").findViewById(R.id.mVpDisplay)))
        assertEquals(listOf("概况", "和解"), pages(openDetail("3001", TaskDetailOverviewReconActivity::class.java).findViewById(R.id.mVpDisplay)))
        val superUser = openDetail("3006", TaskDetailSuperUserActivity::class.java)
        assertEquals(listOf("概况", "处置"), pages(superUser.findViewById(R.id.mVpDisplay)))
        val byLawFirm = overview(superUser)
        assertEquals("孙伟", byLawFirm.findViewById<TextView>(R.id.mName).text.toString())
        // For 3006 the history entry is hidden and the toast says there is no disposal law firm.
        assertEquals(View.GONE, byLawFirm.findViewById<View>(R.id.mHistory).visibility)
        toast("暂无处置律所")

        val v = overview(openDetail("3001"))
        assertEquals("王建国", v.findViewById<TextView>(R.id.mName).text.toString())
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.mHistory).visibility)
        // Values are found by LabelTextView key, not by view id.
        assertEquals("110105197805061234", label(v, "debtorIdNumber"))
        assertEquals("王丽", label(v, "suretyName"))
        assertEquals("3500000.00", label(v, "principleValue"))
        assertEquals("自然人", label(v, "debtorType"))
        assertEquals("北京市-北京市朝阳区", label(v, "province"))
        assertEquals("一押", label(v, "pawnStatus"))
        assertEquals("诉讼中", label(v, "judicatureType"))
        // A long press on the ID card field copies the number to the clipboard and raises the
        // "copied" toast.
        v.findViewById<View>(R.id.mIdCard).performLongClick()
        toast("复制成功")
        assertEquals("110105197805061234", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun subTaskOpensFromTheDisposalTab_withItsRecords() {
        login()
        val detail = openDetail("3001")
        // The disposal tab for 3001 lists three steps.
        val steps = list(page(detail, 1))
        assertTrue(TestBackend.waitFor { rows<DisposalStep>(steps).size == 3 })
        // Clicking the second step exposes its nested task list, which is read from the holder at
        // adapter position 2.
        clickRow(steps, 1)
        val children = steps.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.mTaskRecyclerView)
        idle()
        // The nested row is clicked on its mLayoutItem child, which opens the sub-task.
        clickRow(children, 0, R.id.mLayoutItem)
        val sub = follow(detail, SubTaskDetailActivity::class.java)
        assertEquals("缴纳诉讼费", sub.findViewById<TextView>(R.id.mTaskTitle).text.toString())
        val records = sub.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { rows<Any>(records).size == 1 })
    }

    @Test
    fun moreDialogCompletesADisposal_andMyDisposalsFollow() {
        login()
        val mine = TestBackend.open(MyTasksActivity::class.java, Intent(app, MyTasksActivity::class.java))
        val processing = list(page(mine, 0))
        await(processing, listOf("吴刚", "上海鼎盛贸易有限公司", "王建国"))
        // Index 2 of the processing tab is 王建国, the claim with id 3001.
        clickRow(processing, 2)
        val detail = follow(mine, TaskDetailActivity::class.java)
        val more = detail.findViewById<ViewGroup>(R.id.mRight)
        more.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.mBtnConfirm).performClick()
        // Confirming before ticking the option is refused with a toast.
        toast("请选择操作类型")
        assertEquals("处置完成", dialog.findViewById<CheckBox>(R.id.mCheckBox).text.toString())
        dialog.findViewById<CheckBox>(R.id.mCheckBox).isChecked = true
        dialog.findViewById<View>(R.id.mBtnConfirm).performClick()
        toast("已完成处置")
        // Completing the disposal stores status 1 on the server and hides the "more" button. It
        // also updates the processing tab's row in place instead of removing it.
        assertEquals(1, server.byId("assets", "3001")!!.get("disposalStatus").asInt)
        assertEquals(View.GONE, more.visibility)
        assertEquals(1, rows<Disposal>(processing)[2].disposalStatus)
        val done = list(page(mine, 1))
        // The completed tab only shows the change after a refresh. Names are compared as a set, so
        // their order does not matter.
        pullToRefresh(page<Fragment>(mine, 1).requireView().findViewById(R.id.mSwipeRefreshLayout))
        assertTrue(TestBackend.waitFor { names(done).toSet() == setOf("刘芳", "王建国") })
    }

    @Test
    fun overviewOpensTheHistoryOfOlderMatchings_andTheClaimDocuments() {
        login()
        val detail = openDetail("3001")
        val v = overview(detail)
        v.findViewById<View>(R.id.mHistory).performClick()
        val history = follow(detail, TaskHistoryActivity::class.java)
        // The pager's adapter is set only after the history has loaded.
        assertTrue(TestBackend.waitFor { history.findViewById<ViewPager>(R.id.mVpDisplay).adapter != null })
        assertEquals(listOf("历史处置1"), pages(history.findViewById(R.id.mVpDisplay)))
        val old = list(page(history, 0))
        assertTrue(TestBackend.waitFor { rows<DisposalStep>(old).map { it.stepName } == listOf("发送催收函", "协商还款") })

        v.findViewById<View>(R.id.mLayoutBottom).performClick()
        val docs = follow(detail, DocumentActivity::class.java)
        assertTrue(TestBackend.waitFor { docs.findViewById<ViewPager>(R.id.mVpDisplay).adapter != null })
        assertEquals(listOf("资产证档", "资产档案", "尽调报告"), pages(docs.findViewById(R.id.mVpDisplay)))
        val proofs = list(page(docs, 0))
        val adapter = proofs.adapter as DocumentAdapter
        assertTrue(TestBackend.waitFor { adapter.data.size == 2 })
        // the pdf's row, rebound to the jpg and back while its thumbnail loads, keeps the pdf icon
        val pdf = adapter.data.indexOfFirst { it.informationPath!!.endsWith(".pdf") }
        val row = proofs.findViewHolderForAdapterPosition(pdf) as BaseViewHolder
        adapter.bindViewHolder(row, adapter.data.indexOfFirst { it.informationPath!!.endsWith(".jpg") })
        adapter.bindViewHolder(row, pdf)
        val icon = row.getView<ImageView>(R.id.mFileType).drawable
        // waitFor returning false means the icon stayed the same drawable object for the whole
        // wait, which is longer here.
        assertFalse(TestBackend.waitFor(3_000) { row.getView<ImageView>(R.id.mFileType).drawable !== icon })
        val files = list(page(docs, 1))
        assertTrue(TestBackend.waitFor { rows<Any>(files).size == 2 })
        // ShadowToast is reset after bindDownloader so the latest toast can only be the saved-file
        // message.
        TestBackend.bindDownloader()
        ShadowToast.reset()
        // Clicks the download button of the zip row in the second tab.
        clickRow(files, rows<com.pelbetro.assetsmanage.bean.ArchivesInfo>(files).indexOfFirst { it.informationPath!!.endsWith(".zip") }, R.id.mDownload)
        assertTrue(TestBackend.waitFor(15_000) { ShadowToast.getTextOfLatestToast()?.startsWith("文件已保存至") == true })
        // The toast text minus its prefix is the saved file's path, and the file holds the
        // downloaded content.
        assertEquals("全套档案扫描件\n", File(ShadowToast.getTextOfLatestToast().removePrefix("文件已保存至")).readText())
    }

    @Test
    fun rulesAndErrors_blankSearchSendsNothing_noHistory_noDocuments() {
        login()
        val mine = TestBackend.open(MyTasksActivity::class.java, Intent(app, MyTasksActivity::class.java))
        val search = mine.findViewById<EditText>(R.id.mSearch)
        // A query of only spaces sends nothing, and the result panel stays hidden.
        search.setText("   ")
        search.onEditorAction(search.imeOptions)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.mSearchResult).visibility)

        // Claim 3002 has no earlier disposals, so a toast shows and the pager has no pages.
        val none = TestBackend.open(TaskHistoryActivity::class.java, Intent(app, TaskHistoryActivity::class.java).putExtra("id", "3002"))
        toast("暂无历史处置")
        assertEquals(0, none.findViewById<ViewPager>(R.id.mVpDisplay).adapter!!.count)

        // Clears earlier toasts so the next check sees the one from the documents screen.
        ShadowToast.reset()
        // Opening the documents screen with no extras gives the "no documents" toast.
        TestBackend.open(DocumentActivity::class.java, Intent(app, DocumentActivity::class.java))
        toast("暂无资料")
    }
}
