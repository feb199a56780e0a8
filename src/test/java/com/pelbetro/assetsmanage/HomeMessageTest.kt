/*
 * Exercises the home page, announcements, message centre, payback vouchers opened from messages,
 * and clicked pushes under Robolectric. setUp only starts the backend and clears toasts; each test
 * logs in itself, because one test signs in with another account. The list helpers lay each
 * RecyclerView out at a fixed 1080 by 8000 size so its rows get view holders before titles are
 * read or rows clicked. Screens started by a click are read from the launching activity's shadow
 * or followed with TestBackend.follow.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.alnonor.frame.data.SharedPreference
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.receiver.MyMessageIntentService
import com.pelbetro.assetsmanage.ui.PopupPushActivity
import com.pelbetro.assetsmanage.ui.assets.RecentAssetsActivity
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.casecenter.CaseCenterActivity
import com.pelbetro.assetsmanage.ui.main.*
import com.pelbetro.assetsmanage.ui.payback.PayActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckFailedActivity
import com.pelbetro.assetsmanage.ui.payback.PaybackCheckSuccessActivity
import com.pelbetro.assetsmanage.ui.task.TaskDetailActivity
import com.pelbetro.assetsmanage.widget.VerticalTextview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.put
import java.io.File

/** Home page, announcements, messages, paybacks from messages and clicked pushes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeMessageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() { TestBackend.start(); ShadowToast.reset() }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Consumes the next started activity, so repeated calls each see only the latest start; null
     * when nothing was started.
     */
    private fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** The visible home page: MainActivity rebuilds its tabs whenever the user info changes, so wait for the last one. */
    private fun home(main: MainActivity): HomeFragment {
        assertTrue(TestBackend.waitFor { SharedPreference.getInstance().get<String>(app, "user_info") != null })
        // single() fails if more than one HomeFragment remains attached.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.rows(): RecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView).laid()
    /**
     * measure(0, 0) passes unspecified specs, and the fixed 8000 px height lets every row of these
     * short lists be laid out and bound.
     */
    private fun RecyclerView.laid() = apply { measure(0, 0); layout(0, 0, 1080, 8000) }
    private val RecyclerView.size get() = (adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * Lays the list out first; the !! fails for any row that falls outside the 8000 px height.
     */
    private fun RecyclerView.titles() = laid().let { (0 until size) }.map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.mTitle).text.toString() }
    private fun RecyclerView.click(pos: Int) = laid().findViewHolderForAdapterPosition(pos)!!.itemView.performClick()

    /** The message list, loaded, with its rows laid out. */
    private fun messages(): Pair<MessageListActivity, RecyclerView> {
        val list = TestBackend.open(MessageListActivity::class.java)
        // Waits for all seven messages of the account.
        assertTrue(TestBackend.waitFor { list.window.decorView.rows().size == 7 })
        return list to list.window.decorView.rows()
    }

    /** Picks a voucher in the gallery (PictureSelector ignores a second pick within 800 ms), waits for its OSS upload and submits it. */
    private fun uploadVoucher(pay: PayActivity) {
        // The condition is never true, so this just waits 850 ms, past PictureSelector's 800 ms
        // guard against a second pick.
        TestBackend.waitFor(850) { false }
        pay.click(R.id.mUpload)
        val img = File.createTempFile("voucher", ".png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = img.path; androidQToPath = img.path }))
        // Waits for an uploaded object and for the latest dialog to be hidden; with no dialog at
        // all the check stays false and the wait goes on.
        assertTrue(TestBackend.waitFor { TestBackend.server.objects.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == false })
        pay.click(R.id.mCommit)
    }

    @Test
    fun homeShowsBannerTickerMarqueeListsAndDot_andEachClickOpensItsScreen() {
        login()
        val main = TestBackend.open(MainActivity::class.java)
        val home = home(main)
        val (recent, all) = home.childFragmentManager.fragments.let { f -> f.filterIsInstance<HomeRecentFragment>().single() to f.filterIsInstance<HomeAllFragment>().single() }
        val v = home.requireView()
        assertTrue(TestBackend.waitFor { recent.getDataSize() > 0 && all.getDataSize() > 0 && v.findViewById<View>(R.id.mRedDot).visibility == View.VISIBLE })
        assertEquals(3, v.findViewById<com.youth.banner.Banner<*, *>>(R.id.mBanners).realCount)
        val ticker = v.findViewById<VerticalTextview>(R.id.vtAnnounce)
        assertEquals("平台服务协议更新公告", (ticker.currentView as TextView).text.toString())
        assertEquals("处置: 武汉市 48.8万元", (v.findViewById<VerticalTextview>(R.id.mScrollTextView).currentView as TextView).text.toString())
        mapOf(R.id.mSearch to AnnounceListActivity::class, R.id.vtAnnounce to AnnounceListActivity::class, R.id.mMessage to MessageActivity::class,
            R.id.mScrollTextView to CaseCenterActivity::class, R.id.mCaseSourceCenter to CaseCenterActivity::class, R.id.iv_more to RecentAssetsActivity::class
        ).forEach { (id, cls) -> v.findViewById<View>(id).performClick(); assertEquals(cls.java.name, started(main)) }
        recent.requireView().rows().click(0)
        assertEquals(TaskDetailActivity::class.java.name, started(main))
    }

    @Test
    fun announcementListOpensTheDetail() {
        login()
        val list = TestBackend.open(AnnounceListActivity::class.java)
        assertTrue(TestBackend.waitFor { list.window.decorView.rows().size == 3 })
        val rows = list.window.decorView.rows()
        assertEquals(listOf("平台服务协议更新公告", "端午节客服服务时间安排", "新增债权转让大厅功能"), rows.titles())
        rows.click(1)
        val detail = follow(list, AnnounceDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { detail.text(R.id.tv_title) == "端午节客服服务时间安排" })
        assertTrue(detail.text(R.id.tv_description).contains("9:00-18:00"))
    }

    @Test
    fun messageCentreListAndDetail_readingDropsTheUnreadCounts() {
        login()
        val centre = TestBackend.open(MessageActivity::class.java)
        assertTrue(TestBackend.waitFor { centre.text(R.id.mPaybackMsg) == "2" })
        assertEquals(listOf("1", "2"), listOf(centre.text(R.id.mSysMsg), centre.text(R.id.mDebtMsg)))
        centre.click(R.id.mLayoutSysMsg)
        val list = follow(centre, MessageListActivity::class.java)
        assertTrue(TestBackend.waitFor { list.window.decorView.rows().size == 7 })
        list.window.decorView.rows().click(0)
        val detail = follow(list, MessageDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { detail.text(R.id.tv_description).contains("系统升级") })
        val again = TestBackend.open(MessageActivity::class.java)
        assertTrue(TestBackend.waitFor { again.text(R.id.mPaybackMsg) == "2" })
        assertEquals(View.GONE, again.findViewById<View>(R.id.mSysMsg).visibility)
        // newer read notices push the unread ones off the first page; the tiles still count them
        repeat(10) { TestBackend.server.insert("news", TestBackend.server.byId("news", "9001")!!.deepCopy().put("id", "95$it").put("msgStatus", 1).put("createTime", "2030-01-01 00:00:0$it")) }
        val paged = TestBackend.open(MessageActivity::class.java)
        assertTrue(TestBackend.waitFor { paged.text(R.id.mPaybackMsg) == "2" && paged.text(R.id.mDebtMsg) == "2" })
        val main = TestBackend.open(MainActivity::class.java)
        val dot = home(main).requireView().findViewById<View>(R.id.mRedDot)
        assertTrue(TestBackend.waitFor { dot.visibility == View.VISIBLE })
    }

    @Test
    fun paybackMessage_uploadsTheVoucher_thenShowsReviewApprovalOrRejectionWithReUpload() {
        login()
        val (list, rows) = messages()
        rows.click(rows.titles().indexOf("回款待支付"))
        val pay = follow(list, PayActivity::class.java)
        assertTrue(TestBackend.waitFor { pay.text(R.id.tv_description).contains("3,200") })
        pay.click(R.id.mCommit)
        toast("请上传回款凭证")
        uploadVoucher(pay)
        toast("提交成功，请等待审核")
        assertTrue(pay.isFinishing)

        val (list2, rows2) = messages()
        rows2.click(rows2.titles().indexOf("回款待支付"))
        assertEquals(PaybackCheckActivity::class.java.name, started(list2))
        rows2.click(rows2.titles().indexOf("回款审核通过"))
        assertEquals("回款审核通过", follow(list2, PaybackCheckSuccessActivity::class.java).text(R.id.mTitle))
        rows2.click(rows2.titles().indexOf("回款审核未通过"))
        val failed = follow(list2, PaybackCheckFailedActivity::class.java)
        assertEquals("驳回原因：支付凭证不清晰，请重新上传", failed.text(R.id.mReasonForRejection))
        failed.click(R.id.mReUpload)
        // Clears the uploaded objects so the next uploadVoucher wait can only pass on the new
        // upload.
        TestBackend.server.objects.clear()
        uploadVoucher(follow(failed, PayActivity::class.java))
        toast("提交成功，请等待审核")
    }

    @Test
    fun clickedPush_opensThePaymentOrTheMessage_evenOnAColdStart() {
        // login() returns the session whose token and user info are written back below.
        val s = login()
        val service = Robolectric.buildService(MyMessageIntentService::class.java).create().get()
        service.onHandleIntent(Intent(AliyunMessageIntentService.ACTION_CLICKED_WITH_NO_ACTION).putExtra("extraMap", "{\"type\":1,\"id\":\"9003\"}"))
        val payIntent = shadowOf(app).nextStartedActivity
        // The start comes from a service rather than an activity, so it carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(payIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val pay = TestBackend.open(PayActivity::class.java, payIntent)
        assertTrue(TestBackend.waitFor { pay.text(R.id.tv_description).contains("3,200") })

        // Clearing the in-memory token and user while storing both, then rerunning
        // Application.onCreate, mimics a cold start that must reload the session from storage.
        AppManager.getInstance().mToken = null
        AppManager.getInstance().mUserInfo.value = null
        SharedPreference.getInstance().put(app, "token", s.token)
        SharedPreference.getInstance().put(app, "user_info", Gson().toJson(s.userInfo))
        app.onCreate()
        val popup = TestBackend.open(PopupPushActivity::class.java, Intent(app, PopupPushActivity::class.java)
            .putExtra(AndroidPopupActivity.EXTRA_EXT_MAP, hashMapOf("type" to "0", "id" to "9001")))
        // The popup starts both the message detail and MainActivity, then finishes itself.
        val detail = follow(popup, MessageDetailActivity::class.java)
        follow(popup, MainActivity::class.java)
        assertTrue(popup.isFinishing)
        assertTrue(TestBackend.waitFor { detail.text(R.id.tv_description).contains("系统升级") })
    }

    @Test
    fun rules_unauthenticatedGoesToAuth_missingIds_confirmClosesThePush() {
        login("13800000002")
        val main = TestBackend.open(MainActivity::class.java)
        home(main).requireView().findViewById<View>(R.id.mMessage).performClick()
        assertEquals(AuthTypeActivity::class.java.name, started(main))

        login()
        TestBackend.open(MessageDetailActivity::class.java)
        toast("数据错误，ID为空")
        TestBackend.open(PayActivity::class.java)
        toast("数据错误，ID为空")

        val (list, rows) = messages()
        rows.click(rows.titles().indexOf("上级委案推送"))
        val detail = follow(list, MessageDetailActivity::class.java)
        assertTrue(TestBackend.waitFor { detail.findViewById<View>(R.id.mConfirm).visibility == View.VISIBLE })
        detail.click(R.id.mConfirm)
        assertTrue(TestBackend.waitFor { detail.isFinishing })
    }
}
