/*
 * Covers first-launch consent, restarting with a saved session, login field checks, the main
 * screen's tabs and the double-back exit. Each test starts from a reset server with AppManager's
 * token cleared. A session is either made by logging in through the repository or written into
 * SharedPreference before SplashActivity opens, since the splash reads consent and session from
 * there on start. Assertions inspect the dialog shown, the intent started next, the stored
 * preferences and AppManager's fields.
 */
package com.pelbetro.assetsmanage

import android.view.View
import android.widget.TextView
import com.alnonor.frame.data.SharedPreference
import com.google.gson.Gson
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.bean.Login
import com.pelbetro.assetsmanage.databinding.ActivityMainBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.SplashActivity
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.widget.PrivacyDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start (splash and privacy consent), log-in and the main screen, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sp get() = SharedPreference.getInstance()

    @Before
    fun setUp() {
        TestBackend.start()
        AppManager.getInstance().mToken = null
    }

    @After
    fun tearDown() = TestBackend.closeAll()

    @Test
    fun firstRunAsksConsent_thenOpensLogin_andDecliningLeaves() {
        val splash = TestBackend.open(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        // Confirming consent starts login and finishes the splash.
        dialog.findViewById<View>(R.id.mConfirm).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // consent is remembered: the next start shows no dialog
        val again = TestBackend.open(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // Removing the stored flag makes the next start behave like a first run, so the dialog
        // shows again.
        sp.remove(app, SplashActivity.KEY_PRIVACY_AGREED)
        val declined = TestBackend.open(SplashActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mCancel).performClick()
        assertTrue(declined.isFinishing)
        // Declining finishes the splash without starting any activity.
        assertNull(shadowOf(declined).nextStartedActivity)
    }

    @Test
    fun restartWithSavedSessionOpensMain() {
        val login = runBlocking { LoginRepository.login("13800000001", "123456") }
        // The result is round-tripped through Gson to turn it into a Login object.
        val session = Gson().fromJson(Gson().toJson(login.result), Login::class.java)
        // Consent is stored first so the splash skips the dialog. The token and user-info keys are
        // the ones it reads to restore a session.
        sp.put(app, SplashActivity.KEY_PRIVACY_AGREED, true)
        sp.put(app, "token", session.token)
        sp.put(app, "user_info", Gson().toJson(session.userInfo))
        val splash = TestBackend.open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(session.token, AppManager.getInstance().mToken)
        assertEquals("13800000001", AppManager.getInstance().mUserInfo.value!!.phone)
    }

    private fun tryLogin(activity: LoginActivity, phone: String, password: String, agree: Boolean) {
        activity.findViewById<TextView>(R.id.mPhone).text = phone
        // The password is typed into the PasswordEditText's inner editText.
        activity.findViewById<com.pelbetro.assetsmanage.widget.PasswordEditText>(R.id.mPassword).editText.setText(password)
        activity.findViewById<android.widget.CheckBox>(R.id.mCheckBox).isChecked = agree
        activity.findViewById<View>(R.id.mLogin).performClick()
    }

    @Test
    fun loginChecksEachField_thenASeededAccountLogsIn() {
        val activity = TestBackend.open(LoginActivity::class.java)
        // Each invalid case leaves only one field wrong, so the toast names that check: empty
        // phone, empty password, a ten-digit phone, then the unticked agreement.
        tryLogin(activity, "", "123456", true)
        toast("请输入手机号码")
        tryLogin(activity, "13800000001", "", true)
        toast("请输入密码")
        tryLogin(activity, "1380000000", "123456", true)
        toast("请输入正确的手机号")
        tryLogin(activity, "13800000001", "123456", false)
        toast("请先阅读并同意《用户协议》和《隐私协议》")

        tryLogin(activity, "13800000001", "000000", true)
        toast("账号或密码错误")
        // A wrong password shows the server's error and starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        tryLogin(activity, "13800000001", "123456", true)
        assertTrue(TestBackend.waitFor { activity.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(sp.get<String>(app, "token"))
        // A successful login stores the same token that AppManager holds, along with user info
        // containing the phone.
        assertEquals(AppManager.getInstance().mToken, sp.get<String>(app, "token"))
        assertTrue(sp.get<String>(app, "user_info")!!.contains("13800000001"))
        // the log-in names this device to the push service by the id it registered at the start
        assertTrue(AppManager.getInstance().pushId.isNotEmpty())
        // The server's user record "1001" has its clientId set to this device's push id.
        assertEquals(AppManager.getInstance().pushId, TestBackend.server.byId("users", "1001")!!.get("clientId").asString)
    }

    private fun openMain(phone: String): MainActivity {
        login(phone)
        return TestBackend.open(MainActivity::class.java)
    }

    private fun tabs(main: MainActivity): List<String> {
        // Binds the generated binding to the content view's first child to reach the tab layout,
        // then reads each tab title in order.
        val tab = ActivityMainBinding.bind(main.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }).mLayoutTab
        return (0 until tab.tabCount).map { tab.getTitleView(it).text.toString() }
    }

    @Test
    fun mainShowsCaseCentreOnlyForAuthenticatedUsers_andLoadsItsDictionaries() {
        // Cleared first, so seeing it set again shows that opening main reloaded it.
        AppManager.getInstance().mConsumerPhone = null
        val authed = openMain("13800000001")
        assertTrue(TestBackend.waitFor { AppManager.getInstance().mConsumerPhone != null })
        assertEquals(listOf("首页", "案源中心", "我的"), tabs(authed))
        assertNotNull(AppManager.getInstance().mBuyingDict)
        // The main window's decor view uses no hardware or software layer.
        assertEquals(View.LAYER_TYPE_NONE, authed.window.decorView.layerType)

        val unauthed = openMain("13800000002")
        // The condition is never true, so this just pumps the looper for one second, letting any
        // late change to the tabs appear before they are read.
        TestBackend.waitFor(1_000) { false }
        assertEquals(listOf("首页", "我的"), tabs(unauthed))
    }

    @Test
    fun doubleBackExits() {
        val main = openMain("13800000001")
        // The first back press only toasts; the second press finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        toast("再按一次返回键退出应用")
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
