/*
 * Drives the authentication and law-firm screens end to end under Robolectric: each test calls
 * login with a phone number, opens or follows activities, fills fields and taps views, then checks
 * started intents, expected toasts, dialogs and the records the backend holds. Helpers cover the
 * repeated steps: taking the next started activity, finding the showing TextViewDialog, reading
 * private fields by reflection, dragging wheel pickers and handing an image file to the picture
 * selector's result listener. The backend is started before each test and closeAll is called after
 * it.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.ui.auth.AuthTypeActivity
import com.pelbetro.assetsmanage.ui.auth.JoinLawFirmActivity
import com.pelbetro.assetsmanage.ui.auth.LawFirmAuthActivity
import com.pelbetro.assetsmanage.ui.auth.LawFirmCreateActivity
import com.pelbetro.assetsmanage.ui.auth.LawFirmSearchActivity
import com.pelbetro.assetsmanage.ui.auth.LawyerAuth2Activity
import com.pelbetro.assetsmanage.ui.auth.LawyerAuthActivity
import com.pelbetro.assetsmanage.ui.main.HomeFragment
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.main.UserFragment
import com.pelbetro.assetsmanage.ui.user.BindLawFirmActivity
import com.pelbetro.assetsmanage.ui.user.UserInfoActivity
import com.pelbetro.assetsmanage.widget.TextViewDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.i
import stubs.server.s
import java.io.File
import java.net.URL
import java.util.Base64

/** Real-name authentication (person, enterprise, upgrade) and joining or creating a law firm. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * These bytes are written to a cache file as each picked image and later compared with what
     * the uploaded object's URL serves.
     */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    @Before
    fun setUp() { TestBackend.start() }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * A missing record fails the test at the !! with a NullPointerException.
     */
    private fun user(id: String) = TestBackend.server.byId("users", id)!!

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so successive calls check
     * successive launches; the class name must match exactly.
     */
    private fun next(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun type(a: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> a.findViewById<TextView>(id).text = text }

    /**
     * Searches every dialog shown so far for the last TextViewDialog still showing, so dismissed
     * ones from earlier steps are skipped and null means none is up.
     */
    private fun dialog(): TextViewDialog? = ShadowDialog.getShownDialogs().filterIsInstance<TextViewDialog>().lastOrNull { it.isShowing }

    /**
     * getDeclaredField sees only fields declared on the activity's own class, not inherited ones;
     * access is forced so private fields can be read.
     */
    private fun field(a: Activity, name: String) = a.javaClass.getDeclaredField(name).run { isAccessible = true; get(a) }

    /** The row of the wheel whose area is called [name]. */
    private fun rowOf(w: WheelView, name: String) =
        (0 until w.adapter!!.getItemsCount()).first { (w.adapter!!.getItem(it) as Province).name == name }

    /** Drags a wheel up by [rows] rows, as a finger would (a wheel shows 7 rows), so its listener refreshes the wheels below. */
    private fun drag(w: WheelView, rows: Int) {
        // measure(0, 0) passes UNSPECIFIED in both directions, giving the wheel its natural height
        // to divide into rows.
        w.measure(0, 0)
        // A negative dy moves the finger up; e.g. a 700 px wheel dragged 3 rows gives dy = -300.
        val dy = -rows * w.measuredHeight / 7f
        val t = SystemClock.uptimeMillis()
        // Down, move and up make one gesture from y 1000 to 1000 + dy, all with one timestamp.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .forEach { (action, y) -> w.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 0f, 1000f + y, 0)) }
    }

    private fun objectKey(a: Activity, name: String) = field(a, name) as String

    /** Taps the picture view, then hands PictureSelector's result listener a real local image, as its gallery would. */
    private fun pick(a: Activity, id: Int, field: String): String {
        // lastClickTime is pushed far into the past so a tap right after another pick is not taken
        // as a repeated click; MIN_VALUE / 2 instead of MIN_VALUE keeps the current time minus it
        // from overflowing.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }
        click(a, id)
        next(a, PictureSelectorActivity::class.java)
        val file = File(a.cacheDir, "$field.png").apply { writeBytes(png) }
        // The file is given as both path and androidQToPath, so the screen finds it whichever path
        // field it reads.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; androidQToPath = file.path }))
        // pick fails unless the named field turns non-empty before waitFor gives up, and then
        // returns that value.
        assertTrue(TestBackend.waitFor { objectKey(a, field).isNotEmpty() })
        return objectKey(a, field)
    }

    private fun tabs(main: MainActivity): List<String> = main.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        .let { t -> (0 until t.tabCount).map { t.getTitleView(it).text.toString() } }

    private inline fun <reified F : Fragment> fragmentView(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is F }.requireView()

    @Test
    fun authTypeIsReachedFromMainPromptMineAndHome_andOpensBothForms() {
        login("13800000002")
        val main = TestBackend.open(MainActivity::class.java)
        // AuthTypeActivity is reached three ways: the prompt's 立即认证 button, the name on the Mine
        // fragment and the message on the Home fragment; only the last launch is followed to test
        // its two buttons.
        assertTrue(TestBackend.waitFor { dialog() != null })
        dialog()!!.findViewById<TextView>(R.id.mBtnRight).run { assertEquals("立即认证", text.toString()); performClick() }
        next(main, AuthTypeActivity::class.java)
        fragmentView<UserFragment>(main).findViewById<View>(R.id.mLawyerName).performClick()
        next(main, AuthTypeActivity::class.java)
        fragmentView<HomeFragment>(main).findViewById<View>(R.id.mMessage).performClick()
        val type = follow(main, AuthTypeActivity::class.java)
        click(type, R.id.tv_personal)
        next(type, LawyerAuth2Activity::class.java)
        click(type, R.id.tv_enterprise)
        // The extra must be present and false: with the default true, a missing extra fails the
        // assertion.
        assertFalse(next(type, LawFirmAuthActivity::class.java).getBooleanExtra("change_auth_type", true))
    }

    @Test
    fun personalAuthUploadsIdCards_thenMainShowsCaseCentre() {
        login("13800000002")
        val before = TestBackend.open(MainActivity::class.java)
        val tab = before.findViewById<CommonTabLayout>(R.id.mLayoutTab)
        (tab.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val type = TestBackend.open(AuthTypeActivity::class.java)
        click(type, R.id.tv_personal)
        val form = follow(type, LawyerAuth2Activity::class.java)
        type(form, R.id.mName to "王小明", R.id.mIdNo to "11010519491231002X", R.id.mEmail to "wxm@example.com")
        val front = pick(form, R.id.mCertificateFront, "img1")
        val back = pick(form, R.id.mCertificate, "img2")
        // The upload is checked byte for byte against the picked image through the URL built from
        // the front key.
        assertArrayEquals(png, URL(OssManager.instance.getUrl(front)).readBytes())
        click(form, R.id.mAuth)
        // peek leaves the intent queued, so follow can still consume it.
        assertTrue(TestBackend.waitFor { shadowOf(form).peekNextStartedActivity() != null })
        val main = follow(form, MainActivity::class.java)
        with(AppManager.getInstance().mUserInfo.value!!) {
            assertEquals(1, authenticationStatus); assertEquals(1, enterpriseOrIndividual); assertEquals("王小明", realname)
        }
        // The user's record must hold both picked keys and the entered ID number.
        assertEquals(listOf(front, back, "11010519491231002X"),
            listOf("idCardFrontFilePath", "idCardBackFilePath", "legalPersonId").map { user("1002").s(it) })
        // After personal authentication the new main screen shows three tabs, with 案源中心 in the
        // middle.
        assertEquals(listOf("首页", "案源中心", "我的"), tabs(main))
        assertEquals("我的", tabs(before)[tab.currentTab]) // the screen left on 我的 stays there
    }

    private fun fillCompany(form: LawFirmAuthActivity) = type(form, R.id.mLawFirmName to "星河资产管理有限公司",
        R.id.mContactName to "赵敏", R.id.mContactCertNo to "91330100MA27XH1234", R.id.mMail to "zm@xinghe.com")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics: a wheel's rows have a height to drag by
    fun enterpriseAuthUploadsLogoAndLicence_andPicksTheRegion() {
        login("13800000002")
        val type = TestBackend.open(AuthTypeActivity::class.java)
        click(type, R.id.tv_enterprise)
        val form = follow(type, LawFirmAuthActivity::class.java)
        assertEquals("13800000002", form.findViewById<TextView>(R.id.mContactPhone).text.toString())
        click(form, R.id.mSelectPosition)
        val picker = ShadowDialog.getLatestDialog()
        // The options picker's row holds one WheelView per level; only the first two are driven.
        val row = picker.findViewById<ViewGroup>(R.id.optionspicker)
        val wheels = (0 until row.childCount).map { row.getChildAt(it) as WheelView }
        assertEquals("北京市", (wheels[0].adapter!!.getItem(0) as Province).name)
        // Dragging by the row index moves the first wheel from row 0 to 广东省, and its listener
        // refills the second wheel with that province's cities.
        drag(wheels[0], rowOf(wheels[0], "广东省"))
        drag(wheels[1], rowOf(wheels[1], "深圳市"))
        assertEquals("深圳市", (wheels[1].adapter!!.getItem(wheels[1].currentItem) as Province).name)
        picker.findViewById<View>(R.id.mConfirm).performClick()
        assertTrue(!picker.isShowing)
        // Confirming stores the chosen areas in the form's province and city fields, read here by
        // reflection.
        assertEquals(listOf("广东省", "深圳市"), listOf("province", "city").map { (field(form, it) as Province).name })
        click(form, R.id.mSelectTime)
        // mSelectTime only has to open a dialog; no time is chosen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        fillCompany(form)
        val logo = pick(form, R.id.mAvatar, "img1")
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.mDelete).visibility)
        val licence = pick(form, R.id.mCertificate, "img2")
        click(form, R.id.mAuth)
        assertTrue(TestBackend.waitFor { shadowOf(form).peekNextStartedActivity() != null })
        next(form, MainActivity::class.java)
        // enterpriseOrIndividual 0 marks the enterprise type, against 1 after personal
        // authentication.
        assertEquals(0, AppManager.getInstance().mUserInfo.value!!.enterpriseOrIndividual)
        val company = TestBackend.server.byId("companies", user("1002").s("companyId"))!!
        assertEquals(listOf("星河资产管理有限公司", logo, licence),
            listOf("companyName", "companyLogo", "businessLicenseUrl").map { company.s(it) })
    }

    @Test
    fun individualWithoutClaimsUpgradesToEnterpriseFromProfile() {
        login("13800000003")
        val main = TestBackend.open(MainActivity::class.java)
        // The profile is opened only once mAllDisposal holds a value, and then its upgrade button
        // must be visible.
        assertTrue(TestBackend.waitFor { AppManager.getInstance().mAllDisposal.value != null })
        fragmentView<UserFragment>(main).findViewById<View>(R.id.mAvatar).performClick()
        val profile = follow(main, UserInfoActivity::class.java)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.mChangeUserType).visibility)
        click(profile, R.id.mChangeUserType)
        val form = follow(profile, LawFirmAuthActivity::class.java)
        fillCompany(form)
        pick(form, R.id.mCertificate, "img2")
        click(form, R.id.mAuth)
        // Submitting the upgrade asks for confirmation; tapping the dialog's right button lets it
        // go ahead, and the form then finishes.
        dialog()!!.findViewById<View>(R.id.mBtnRight).performClick()
        assertTrue(TestBackend.waitFor { form.isFinishing })
        assertEquals(0, AppManager.getInstance().mUserInfo.value!!.enterpriseOrIndividual)
        assertEquals("星河资产管理有限公司", AppManager.getInstance().mUserInfo.value!!.companyName)
    }

    @Test
    fun bindCompanyByInvitationCodeFromMine() {
        login("13800000002")
        val main = TestBackend.open(MainActivity::class.java)
        fragmentView<UserFragment>(main).findViewById<View>(R.id.mJoinOffice).performClick()
        val join = follow(main, JoinLawFirmActivity::class.java)
        click(join, R.id.mInviteCode)
        val bind = follow(join, BindLawFirmActivity::class.java)
        // An unknown code is refused with a toast, then a known code binds the user to company
        // 2001.
        type(bind, R.id.mEditText to "XX0000")
        click(bind, R.id.mConfirm)
        toast("邀请码无效")
        type(bind, R.id.mEditText to "HX2001")
        click(bind, R.id.mConfirm)
        assertTrue(TestBackend.waitFor { shadowOf(bind).peekNextStartedActivity() != null })
        next(bind, MainActivity::class.java)
        toast("操作成功！")
        assertEquals("华信资产管理有限公司", AppManager.getInstance().mUserInfo.value!!.companyName)
        assertEquals("2001", user("1002").s("companyId"))
    }

    private fun lawyerOf(userId: String) = TestBackend.server.list("lawyers").first { it.s("userId") == userId }

    @Test
    fun searchAndJoinLawFirm() {
        login("13800000002")
        val join = TestBackend.open(JoinLawFirmActivity::class.java)
        click(join, R.id.mLawFirmName)
        val search = follow(join, LawFirmSearchActivity::class.java)
        type(search, R.id.mSearch to "北京")
        val list = search.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { list.adapter!!.itemCount == 2 })
        // The RecyclerView is measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping the second result joins office 6008 and closes the search screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(TestBackend.waitFor { search.isFinishing })
        next(search, MainActivity::class.java)
        assertEquals("6008", lawyerOf("1002").s("officeId"))
    }

    @Test
    fun createLawFirmFromSearch_andAnExistingNameIsRefused() {
        login("13800000002")
        val search = TestBackend.open(LawFirmSearchActivity::class.java)
        type(search, R.id.mSearch to "北京正衡律师事务所")
        click(search, R.id.mCreate)
        val create = follow(search, LawFirmCreateActivity::class.java)
        assertEquals("北京正衡律师事务所", create.findViewById<TextView>(R.id.mOfficeName).text.toString())
        type(create, R.id.mCertificateNo to "31110000123456", R.id.mDirector to "周律")
        click(create, R.id.mConfirm)
        // The first confirmation leads to a second dialog saying the name exists; it is closed,
        // the name changed, and the next confirmation creates the office.
        dialog()!!.findViewById<View>(R.id.mBtnRight).performClick()
        assertTrue(TestBackend.waitFor { dialog()?.findViewById<TextView>(R.id.mTvContent)?.text?.toString() == "该律所已存在，请直接申请加入" })
        dialog()!!.findViewById<View>(R.id.mBtnRight).performClick()
        type(create, R.id.mOfficeName to "杭州钱塘律师事务所")
        click(create, R.id.mSetupTime)
        // Confirming the date dialog as it opens fills mSetupTime as yyyy-MM-dd, and that text
        // must reach the stored office.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mBtnConfirm).performClick()
        val setUp = create.findViewById<TextView>(R.id.mSetupTime).text.toString()
        assertTrue(setUp.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        click(create, R.id.mConfirm)
        dialog()!!.findViewById<View>(R.id.mBtnRight).performClick()
        assertTrue(TestBackend.waitFor { shadowOf(create).peekNextStartedActivity() != null })
        next(create, MainActivity::class.java)
        val office = TestBackend.server.list("lawOffices").first { it.s("officeName") == "杭州钱塘律师事务所" }
        assertEquals(listOf("31110000123456", "周律", setUp), listOf("officeCertificateNum", "officeDirector", "setUpTime").map { office.s(it) })
        // The creator is then recorded as a lawyer of the new office.
        assertEquals(office.s("id"), lawyerOf("1002").s("officeId"))
    }

    @Test
    fun lawyerInformationNeedsTagsAndAgreement_thenLeadsToJoining() {
        login("13800000002")
        val form = TestBackend.open(LawyerAuthActivity::class.java)
        val tags = form.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { tags.adapter!!.itemCount == 6 })
        // Each tap of mNext reports the first requirement still missing: the name, then a tag,
        // then the agreement; only with all three does the form finish and open joining.
        click(form, R.id.mNext)
        toast("请输入真实姓名")
        type(form, R.id.mRealName to "孙律师", R.id.mCertificateNo to "11101202010009")
        click(form, R.id.mNext)
        toast("请选择擅长领域")
        tags.measure(0, 0); tags.layout(0, 0, 1000, 2000)
        // Selecting the tag at position 1 raises the counter to 1 and is stored as lt2.
        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1", form.findViewById<TextView>(R.id.mCheckedCount).text.toString())
        click(form, R.id.mNext)
        toast("请先阅读并同意《保密协议》")
        form.findViewById<android.widget.CheckBox>(R.id.mCheckBox).isChecked = true
        click(form, R.id.mNext)
        assertTrue(TestBackend.waitFor { form.isFinishing })
        next(form, JoinLawFirmActivity::class.java)
        with(lawyerOf("1002")) {
            assertEquals("孙律师", s("lawyerName")); assertEquals("[\"lt2\"]", get("tagIds").toString())
        }
    }

    @Test
    fun authFormsCheckTheirFieldsInOrder() {
        login("13800000002")
        val person = TestBackend.open(LawyerAuth2Activity::class.java)
        // verify taps submit and expects one toast, so the personal checks surface in order: name,
        // ID number, e-mail, then the front and back images.
        val verify = { text: String -> click(person, R.id.mAuth); toast(text) }
        verify("请输入姓名")
        // The ID ending in 1 is refused, while the same digits ending in X pass on to the next
        // check.
        type(person, R.id.mName to "王小明", R.id.mIdNo to "110105194912310021")
        verify("请输入正确的身份证号")
        type(person, R.id.mIdNo to "11010519491231002X", R.id.mEmail to "wxm@")
        verify("请输入正确的邮箱地址")
        type(person, R.id.mEmail to "wxm@example.com")
        verify("请上传身份证正面")
        pick(person, R.id.mCertificateFront, "img1")
        verify("请上传身份证反面")

        val company = TestBackend.open(LawFirmAuthActivity::class.java)
        // The company form checks the name, then the e-mail, then the licence image.
        val auth = { text: String -> click(company, R.id.mAuth); toast(text) }
        auth("请输入企业名称")
        fillCompany(company)
        type(company, R.id.mMail to "zm")
        auth("请输入正确的邮箱")
        type(company, R.id.mMail to "zm@xinghe.com")
        auth("请上传营业执照照片")
        pick(company, R.id.mAvatar, "img1")
        // img1 is read here as a property of the activity, unlike the fields read by reflection
        // above.
        click(company, R.id.mDelete)
        assertEquals("", company.img1)
        assertEquals(View.GONE, company.findViewById<View>(R.id.mDelete).visibility)
        // None of the refused submits changes the stored authentication status, which stays 0.
        assertEquals(0, user("1002").i("authenticationStatus"))
    }
}
