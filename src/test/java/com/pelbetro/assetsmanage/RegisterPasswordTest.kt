/*
 * Exercises registration, forgotten-password reset, password change from settings and the
 * agreement pages through the real activities against TestBackend's server. Helpers type into
 * fields, click by id, follow a click into the next activity and request an SMS code whose value
 * is read back from the server. Outcomes are confirmed by the toast shown, by the intent started
 * next and by calling LoginRepository.login directly, which shows what the server now accepts.
 * setUp clears AppManager's token, so each test starts logged out unless it logs in itself.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.SplashActivity
import com.pelbetro.assetsmanage.ui.X5WebActivity
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.RegisterActivity
import com.pelbetro.assetsmanage.ui.login.ResetPassActivity
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.user.SettingsActivity
import com.pelbetro.assetsmanage.widget.PasswordEditText
import com.pelbetro.assetsmanage.widget.X5WebView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.s
import stubs.server.userByPhone

/** Register, forgot and change password, and the agreement pages, through the real screens. */
@RunWith(RobolectricTestRunner::class)
class RegisterPasswordTest {
    /**
     * Read through TestBackend on each use, so it always refers to the single server that
     * TestBackend starts for the whole run.
     */
    private val server get() = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.start()
        AppManager.getInstance().mToken = null
    }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Calls the repository directly and blocks, bypassing every screen, so the result reflects
     * only what the server accepts.
     */
    private fun canLogin(phone: String, password: String) = runBlocking { LoginRepository.login(phone, password) }.success

    /**
     * PasswordEditText is checked first so its own text property is set. Any other view is cast to
     * TextView and throws if it is not one.
     */
    private fun Activity.type(id: Int, text: String) = when (val v = findViewById<View>(id)) {
        is PasswordEditText -> v.text = text
        else -> (v as TextView).text = text
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun <T : Activity> follow(from: Activity, id: Int, cls: Class<T>): T {
        from.findViewById<View>(id).performClick()
        return TestBackend.follow(from, cls)
    }

    /**
     * Sends a code for the phone, asserts that the sent toast appears and the button is disabled,
     * then returns the code the server recorded. The !! fails if no code was recorded for that
     * phone.
     */
    private fun Activity.sendCode(phone: String): String {
        type(R.id.mPhone, phone)
        click(R.id.mGetCode)
        toast("验证码已发送")
        assertFalse(findViewById<View>(R.id.mGetCode).isEnabled)
        return server.lastSmsCode(phone)!!
    }

    /**
     * agree defaults to true; the agreement check passes false to leave the box unticked.
     */
    private fun Activity.fillRegister(phone: String, code: String, password: String, agree: Boolean = true) {
        type(R.id.mPhone, phone); type(R.id.mVerifyCode, code); type(R.id.mPassword, password)
        findViewById<CheckBox>(R.id.mCheckBox).isChecked = agree
    }

    /**
     * confirm defaults to password, so a mismatch is tested only when it is given explicitly.
     */
    private fun Activity.fillReset(code: String, password: String, confirm: String = password) {
        type(R.id.mVerifyCode, code); type(R.id.mPassword, password); type(R.id.mConfirmPass, confirm)
    }

    @Test
    fun registerFromLogin_withSmsCode_thenTheNewAccountLogsIn() {
        val reg = follow(TestBackend.open(LoginActivity::class.java), R.id.mRegister, RegisterActivity::class.java)
        val code = reg.sendCode("13900000009")
        reg.fillRegister("13900000009", code, "abc12345")
        reg.type(R.id.mInviteCode, "QY100001")
        reg.click(R.id.mRegister)
        toast("注册成功")
        // The register request runs in the background, so the test waits for the activity to
        // finish before reading the intent it started.
        assertTrue(TestBackend.waitFor { reg.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(reg).nextStartedActivity.component!!.className)
        assertEquals("13900000009", AppManager.getInstance().mUserInfo.value!!.phone)
        assertTrue(canLogin("13900000009", "abc12345"))
        assertEquals("QY100001", server.userByPhone("13900000009")!!.s("parentCode"))
    }

    @Test
    fun forgotPasswordFromLogin_replacesTheOldPassword() {
        val reset = follow(TestBackend.open(LoginActivity::class.java), R.id.mForgetPass, ResetPassActivity::class.java)
        // The same activity titles itself 找回密码 when reached from login and 修改密码 when reached from
        // settings.
        assertEquals("找回密码", reset.findViewById<TextView>(R.id.tv_welcome).text.toString())
        reset.fillReset(reset.sendCode("13800000002"), "newpass1")
        reset.click(R.id.mLogin)
        toast("密码已重置，请登录")
        assertTrue(reset.isFinishing)
        // The seeded password 123456 stops working once the reset succeeds.
        assertFalse(canLogin("13800000002", "123456"))
        assertTrue(canLogin("13800000002", "newpass1"))
    }

    @Test
    fun changePasswordFromSettings_endsTheSessionAndShowsLogin() {
        login("13800000003")
        // Kept so the test can later check that the old session was ended on the server, not only
        // cleared locally.
        val oldToken = AppManager.getInstance().mToken
        val reset = follow(TestBackend.open(SettingsActivity::class.java), R.id.mModifyPass, ResetPassActivity::class.java)
        assertEquals("修改密码", reset.findViewById<TextView>(R.id.tv_welcome).text.toString())
        // When reached from settings the phone field is filled in with the logged-in account's
        // number.
        assertEquals("13800000003", reset.findViewById<TextView>(R.id.mPhone).text.toString())
        reset.fillReset(reset.sendCode("13800000003"), "changed9")
        reset.click(R.id.mLogin)
        toast("密码已修改，请重新登录")
        val next = shadowOf(reset).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the login screen replaces the whole task, so back cannot
        // return to settings.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(AppManager.getInstance().mToken)
        // Restoring the old token and making an authenticated request proves the server itself
        // rejects that session now.
        AppManager.getInstance().mToken = oldToken
        assertFalse(runBlocking { LoginRepository.getLawyerInfo("") }.success)
        assertTrue(canLogin("13800000003", "changed9"))
    }

    private fun assertPage(web: X5WebActivity, title: String) {
        assertEquals(title, web.findViewById<TextView>(R.id.mTitle).text.toString())
        // X5WebView's inner view is an Android WebView here, so Robolectric's shadow can report
        // the last URL it loaded.
        val view = web.findViewById<X5WebView>(R.id.mWvDisplay).view as android.webkit.WebView
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("https://"))
    }

    @Test
    fun agreementsOpenFromLoginAndFromThePrivacyDialog() {
        val login = TestBackend.open(LoginActivity::class.java)
        assertPage(follow(login, R.id.mUserAgreement, X5WebActivity::class.java), "示例应用用户协议")
        assertPage(follow(login, R.id.mPrivacyAgreement, X5WebActivity::class.java), "示例应用隐私协议")
        val reg = follow(login, R.id.mRegister, RegisterActivity::class.java)
        // Inside registration, mAgreement opens the user agreement and mBottom opens the privacy
        // agreement.
        assertPage(follow(reg, R.id.mAgreement, X5WebActivity::class.java), "示例应用用户协议")
        assertPage(follow(reg, R.id.mBottom, X5WebActivity::class.java), "示例应用隐私协议")
        val splash = TestBackend.open(SplashActivity::class.java)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mContent)
        // Each clickable span in the first-run privacy dialog's text starts its own web page.
        val spans = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val titles = spans.map { span ->
            span.onClick(content)
            // Each span click starts an intent from the splash, which is opened as X5WebActivity;
            // the page's title must match its "title" extra.
            TestBackend.open(X5WebActivity::class.java, shadowOf(splash).nextStartedActivity).also { assertPage(it, it.intent.getStringExtra("title")!!) }
                .intent.getStringExtra("title")
        }
        // The splash dialog's two pages carry their own titles, which differ from the ones opened
        // from login.
        assertEquals(listOf("示例平台用户协议", "示例平台隐私政策"), titles)
    }

    @Test
    fun registerChecksFieldsAndCodes() {
        val reg = TestBackend.open(RegisterActivity::class.java)
        // A seven-digit number is rejected before any code is requested.
        reg.type(R.id.mPhone, "1390000")
        reg.click(R.id.mGetCode)
        toast("请输入正确的手机号")
        // The fields are checked in order: code, password length of at least 6, then the
        // agreement. Each case fills the others validly so only one check fails.
        reg.fillRegister("13900000009", "", "abc12345")
        reg.click(R.id.mRegister)
        toast("请输入验证码")
        reg.fillRegister("13900000009", "123456", "abc")
        reg.click(R.id.mRegister)
        toast("请输入不少于6位的密码")
        reg.fillRegister("13900000009", "123456", "abc12345", agree = false)
        reg.click(R.id.mRegister)
        toast("请先阅读并同意《用户协议》和《隐私协议》")
        val code = reg.sendCode("13900000009")
        // Picks a six-digit code certain to differ from the one just sent: 000001 if the sent code
        // is 000000, otherwise 000000.
        reg.fillRegister("13900000009", if (code == "000000") "000001" else "000000", "abc12345")
        reg.click(R.id.mRegister)
        toast("验证码错误或已失效")
        // Registering an existing number fails on the server even with a valid code.
        reg.fillRegister("13800000001", reg.sendCode("13800000001"), "abc12345")
        reg.click(R.id.mRegister)
        toast("该手机号已注册")
        assertFalse(reg.isFinishing)
        // No failed attempt created the account or closed the screen.
        assertFalse(canLogin("13900000009", "abc12345"))
    }

    @Test
    fun resetChecksPasswordsAndAccount() {
        val reset = TestBackend.open(ResetPassActivity::class.java)
        reset.type(R.id.mPhone, "13800000002")
        // The password mismatch is reported before the code is checked, so any code will do here.
        reset.fillReset("123456", "newpass1", "newpass2")
        reset.click(R.id.mLogin)
        toast("两次输入的密码不一致")
        reset.fillReset("", "newpass1")
        reset.click(R.id.mLogin)
        toast("请输入验证码")
        // A code can be sent to an unregistered number, but the reset itself is refused.
        reset.fillReset(reset.sendCode("13900000009"), "newpass1")
        reset.click(R.id.mLogin)
        toast("该手机号未注册")
        reset.type(R.id.mPhone, "13800000002")
        // No code was sent to this number in this test, so 999999 is reported as invalid.
        reset.fillReset("999999", "newpass1")
        reset.click(R.id.mLogin)
        toast("验证码错误或已失效")
        assertFalse(reset.isFinishing)
        // None of the failed attempts changed the seeded password.
        assertTrue(canLogin("13800000002", "123456"))
    }
}
