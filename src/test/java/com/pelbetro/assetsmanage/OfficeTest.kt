/*
 * Drives the law-office and lawyer screens end to end under Robolectric against TestBackend's
 * server. Each test logs a fixed account in, opens a screen, clicks real views and asserts on
 * rendered text, chart data or the intent started next. Small extension helpers read a
 * RecyclerView as a list of row texts (laying it out first so its holders exist) and fetch the
 * content of the latest popup window. Every check that depends on a request goes through
 * TestBackend.waitFor, which pumps the paused main looper until the condition holds.
 * TestBackend.follow then opens whatever the previous activity started, so clicks chain from
 * screen to screen.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.data.SharedPreference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.main.HomeFragment
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.office.LawyerDetailActivity
import com.pelbetro.assetsmanage.ui.office.LawyerListFragment
import com.pelbetro.assetsmanage.ui.office.OfficeDetailActivity
import com.pelbetro.assetsmanage.ui.office.OfficeDistributionActivity
import com.pelbetro.assetsmanage.ui.office.OfficeListActivity
import com.pelbetro.assetsmanage.ui.office.RecommendLawyerDetailActivity
import com.pelbetro.assetsmanage.ui.office.RecommendLawyerListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Law offices and lawyers: distribution, settled offices with filters, office and lawyer details, recommended lawyers. */
@RunWith(RobolectricTestRunner::class)
class OfficeTest {
    /**
     * Resets the server's data and the latest toast before each test, so a toast or change left by
     * an earlier test cannot satisfy this one's assertions.
     */
    @Before
    fun setUp() { TestBackend.start(); ShadowToast.reset() }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Returns the activity, so follow can read its next started intent, and the home fragment's
     * root view. It waits until the "user_info" preference is stored before looking the fragment
     * up, and single() fails if zero or several HomeFragments are attached.
     */
    private fun home(phone: String): Pair<MainActivity, View> {
        login(phone)
        val main = TestBackend.open(MainActivity::class.java)
        assertTrue(TestBackend.waitFor { SharedPreference.getInstance().get<String>(RuntimeEnvironment.getApplication(), "user_info") != null })
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
    }

    /**
     * Collects every descendant whose text contains t; the caller takes the first match.
     */
    private fun View.findViewsWithText(t: String) = arrayListOf<View>().also { findViewsWithText(it, t, View.FIND_VIEWS_WITH_TEXT) }
    /**
     * Sends a lone ACTION_UP Enter event with no ACTION_DOWN; the search tests rely on it alone to
     * run the name search.
     */
    private fun EditText.enter() = dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = window.decorView.text(id)
    /**
     * Passing 0 as both measure specs means UNSPECIFIED. The fixed 1080 by 8000 px layout binds
     * enough rows that findViewHolderForAdapterPosition finds them; a row laid out past that
     * height has no holder.
     */
    private fun RecyclerView.laid() = apply { measure(0, 0); layout(0, 0, 1080, 8000) }
    /**
     * Positions without a bound holder or without the given view are dropped, so the result can be
     * shorter than itemCount. A missing adapter gives an empty list.
     */
    private fun RecyclerView.rows(id: Int) = laid().let { (0 until (adapter?.itemCount ?: 0)) }
        .mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    /**
     * Throws if the position has no bound holder after layout.
     */
    private fun RecyclerView.click(pos: Int) = laid().findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    private fun offices(a: Activity) = a.findViewById<RecyclerView>(R.id.mRecyclerView).rows(R.id.mOfficeName)
    /**
     * Looked up again at each use, because every filter tap shows a new popup window.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    /**
     * Opens the settled-office list with a plain explicit intent and no extras, after logging in
     * as the account that the distribution test also uses.
     */
    private fun officeList(): OfficeListActivity = login("13800000003").let {
        TestBackend.open(OfficeListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OfficeListActivity::class.java)) }

    /** O1: an individual member taps 律所分布 on Home and sees one bar per province. */
    @Test
    fun homeOfficeCardOpensTheNationalDistributionChart() {
        val (main, v) = home("13800000003")
        v.findViewById<View>(R.id.cl_office).performClick()
        val dist = follow(main, OfficeDistributionActivity::class.java)
        // The count text appears only after the distribution data loads, so the chart is read
        // after this wait.
        assertTrue(TestBackend.waitFor { dist.text(R.id.mCount) == "全国共9家律所" })
        val chart = dist.findViewById<HorizontalBarChart>(R.id.mChart)
        // Seven bars, largest first: 2 + 2 + 1 + 1 + 1 + 1 + 1 = 9, which matches the total of
        // nine offices in the count text.
        assertEquals(listOf(2f, 2f, 1f, 1f, 1f, 1f, 1f), chart.data!!.dataSets[0].values.map { it.y })
        // The axis formatter turns a bar index into its province label: index 0 is the first bar,
        // 1 the second and 6 the last.
        assertEquals(listOf("北京市", "广东省", "广西"), listOf(0f, 1f, 6f).map { chart.xAxis.valueFormatter!!.getAxisLabel(it, chart.xAxis) })
    }

    /** O2: 入驻律所 (the home office card opens it, see the owner test) filters by name search, good-at and area together. */
    @Test
    fun settledOfficesFilterByNameGoodAtAndArea_andARowOpensTheOffice() {
        val list = officeList()
        // All nine offices must be listed before a filter is applied, so a later shorter list
        // shows the filter and not a partial load.
        assertTrue(TestBackend.waitFor { offices(list).size == 9 })
        val search = list.findViewById<EditText>(R.id.mSearch)
        search.setText("北京")
        search.enter()
        assertTrue(TestBackend.waitFor { offices(list) == listOf("北京正衡律师事务所", "北京京诚律师事务所") })
        // No Enter follows here, so the list has to reload on empty text alone to return to nine
        // rows.
        search.setText("")
        assertTrue(TestBackend.waitFor { offices(list).size == 9 })

        (list.findViewById<View>(R.id.mTvGoodAt).parent as View).performClick()
        val tags = popup().findViewById<RecyclerView>(R.id.mRecyclerView)
        // The tag order fixes the indices used below: 3 is 破产重整 and 5 is 全部.
        assertEquals(listOf("金融不良资产", "民商事诉讼", "强制执行", "破产重整", "债务重组", "全部"), tags.rows(R.id.tv_content))
        tags.click(3)
        popup().findViewById<View>(R.id.btn_confirm).performClick()
        // The tag takes effect only after btn_confirm is pressed in the same popup.
        assertTrue(TestBackend.waitFor { offices(list) == listOf("上海申达律师事务所") })

        (list.findViewById<View>(R.id.mTvArea).parent as View).performClick()
        popup().findViewById<RecyclerView>(R.id.mRecycleProvince).let { rv ->
            rv.click(((rv.adapter as BaseQuickAdapter<*, *>).data as List<*>).indexOfFirst { (it as Province).name == "广东省" }) }
        popup().findViewById<View>(R.id.btn_confirm).performClick()
        // Guangdong combined with the still selected 破产重整 tag matches no office, which shows the
        // filters combine rather than replace each other.
        assertTrue(TestBackend.waitFor { offices(list).isEmpty() })
        (list.findViewById<View>(R.id.mTvGoodAt).parent as View).performClick()
        // Choosing 全部 clears the good-at filter, so only the area filter remains and the two
        // Guangdong offices return.
        popup().findViewById<RecyclerView>(R.id.mRecyclerView).click(5)
        popup().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(TestBackend.waitFor { offices(list) == listOf("广州南粤律师事务所", "深圳前海律师事务所") })

        list.findViewById<RecyclerView>(R.id.mRecyclerView).click(1)
        // Row 1 is the second Guangdong office. Its row click starts the next activity with the
        // office's id as the "id" string extra.
        assertEquals("6004", shadowOf(list).nextStartedActivity.getStringExtra("id"))
    }

    /** O3 and O4: an office row opens its intro and lawyer tabs, and a lawyer opens the lawyer detail. */
    @Test
    fun officeDetailShowsItsIntroAndLawyers_andALawyerOpensTheLawyerDetail() {
        val list = officeList()
        assertTrue(TestBackend.waitFor { offices(list).size == 9 })
        // Row 0 is the first office in the unfiltered list, 北京正衡.
        list.findViewById<RecyclerView>(R.id.mRecyclerView).click(0)
        val office = follow(list, OfficeDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { office.text(R.id.mOfficeName) == "北京正衡律师事务所" })
        // The area line joins province and city, so a Beijing office reads 北京市北京市. The scale line
        // counts its two lawyers.
        assertEquals(listOf("区域：北京市北京市", "规模：2人", "律所成立时间：2008-06-18", "王正衡"),
            listOf(R.id.mArea, R.id.mGroupNumber, R.id.mSetupTime, R.id.mName).map { office.text(it) })
        // The lawyer tab is a LawyerListFragment inside the detail activity; single() fails if the
        // tab is missing or duplicated.
        val lawyers = office.supportFragmentManager.fragments.filterIsInstance<LawyerListFragment>().single().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { lawyers.rows(R.id.mName) == listOf("王磊律师", "陈静律师") })
        lawyers.click(1)
        val lawyer = follow(office, LawyerDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { lawyer.text(R.id.mName) == "陈静律师" })
        // The title and the office name both show the lawyer's office. Texts are trimmed before
        // comparing.
        assertEquals(listOf("北京正衡律师事务所", "北京正衡律师事务所", "6年", "擅长房产与合同纠纷。"),
            listOf(R.id.mTitle, R.id.mOfficeName, R.id.mOperationTime, R.id.mSimpleInfo).map { lawyer.text(it).trim() })
        assertEquals(listOf("合同纠纷", "房产纠纷"), lawyer.findViewById<RecyclerView>(R.id.mRecyclerView).rows(R.id.mContent))
    }

    /** O5: 推荐律师 on Home lists the top lawyers; the detail's 联系律师 dials the service line. */
    @Test
    fun recommendedLawyersListOpensADetailWhoseContactDialsTheServiceLine() {
        val (main, v) = home("13800000003")
        // The consumer phone loads in the background after home opens, and the final dial
        // assertion needs it.
        assertTrue(TestBackend.waitFor { AppManager.getInstance().mConsumerPhone != null })
        v.findViewById<View>(R.id.cl_lawyer).performClick()
        val list = follow(main, RecommendLawyerListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for all four rows before comparing names, because rows() drops rows that are not
        // yet bound.
        assertTrue(TestBackend.waitFor { rows.rows(R.id.mName).size == 4 })
        assertEquals(listOf("黄海律师", "王磊律师", "孙立律师", "赵雪律师"), rows.rows(R.id.mName))
        rows.click(0)
        val detail = follow(list, RecommendLawyerDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { detail.text(R.id.mName) == "黄海律师" })
        assertEquals("15年", detail.text(R.id.mOperationTime))
        // The contact button is found by its text, and the first match is clicked.
        detail.window.decorView.findViewsWithText("联系律师")[0].performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's URI is "tel:" followed by the service line held in AppManager, not a
        // number of the lawyer's own.
        assertEquals("tel:${AppManager.getInstance().mConsumerPhone}", dial.data.toString())
    }

    /** Company owners get the single office card; a failed request shows the server's message. */
    @Test
    fun ownerGetsOnlyTheOfficeCard_andAnExpiredSessionShowsTheServerMessage() {
        val (main, v) = home("13800000001")
        // findViewById returns null because this account's home layout has no lawyer card.
        assertEquals(null, v.findViewById<View>(R.id.cl_lawyer))
        (v.findViewById<View>(R.id.iv_enter).parent as View).performClick()
        follow(main, OfficeDistributionActivity::class.java)
        v.findViewById<View>(R.id.iv_settle).performClick()
        follow(main, OfficeListActivity::class.java)

        // Any token the server does not know makes its requests fail, and each screen then toasts
        // the server's message.
        AppManager.getInstance().mToken = "expired"
        TestBackend.open(RecommendLawyerListActivity::class.java)
        // toast() clears the toast after matching, so the check after the second screen sees a
        // fresh toast.
        toast("Token失效，请重新登录")
        TestBackend.open(OfficeDistributionActivity::class.java)
        toast("Token失效，请重新登录")
    }

    /** An office with no tags or lawyers hides the tags and shows 暂无律师; an unknown name lists nothing. */
    @Test
    fun unmatchedSearchAndAnOfficeWithoutTagsOrLawyersShowTheirEmptyStates() {
        val list = officeList()
        assertTrue(TestBackend.waitFor { offices(list).size == 9 })
        // Row 8 is the last of the nine offices, 南宁邕江, which has no tags or lawyers.
        list.findViewById<RecyclerView>(R.id.mRecyclerView).click(8)
        val office = follow(list, OfficeDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { office.text(R.id.mOfficeName) == "南宁邕江律师事务所" })
        // Missing values fall back to placeholders: 暂无 for scale, 主任 for the head's name and 无 for
        // the intro.
        assertEquals(listOf("区域：广西壮族自治区南宁市", "规模：暂无", "律所成立时间：2019-10-01", "主任", "无"),
            listOf(R.id.mArea, R.id.mGroupNumber, R.id.mSetupTime, R.id.mName, R.id.mSimpleInfo).map { office.text(it) })
        assertEquals(View.GONE, office.findViewById<View>(R.id.mLayoutTags).visibility)
        val lawyers = office.supportFragmentManager.fragments.filterIsInstance<LawyerListFragment>().single().requireView()
        // The empty lawyer tab shows 暂无律师, found by text because it is not a list row.
        assertTrue(TestBackend.waitFor { lawyers.findViewsWithText("暂无律师").isNotEmpty() })

        // The list activity stays alive under the detail, so its search still runs, and a name
        // that matches nothing empties the list.
        list.findViewById<EditText>(R.id.mSearch).apply { setText("不存在") }.enter()
        assertTrue(TestBackend.waitFor { offices(list).isEmpty() })
    }
}
