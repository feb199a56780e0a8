package com.pelbetro.assetsmanage

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.luck.picture.lib.tools.DoubleUtils
import com.pelbetro.assetsmanage.bean.Login
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** The stand-in backend, started once per test JVM on a free port; the app is pointed at it. */
object TestBackend {
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty("api.base.url", it.baseUrl) }
    }

    fun start(): StubServer = server.also {
        it.reset()
        // PictureSelector ignores a second gallery click within its double-click window, which
        // would swallow a test's first pick right after an earlier test's
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }
    }

    /**
     * Binds FileDownloader's service (Robolectric hands bindService a null binder). The service
     * takes over the app's snapshot receiver in this JVM, so the receiver is put back.
     */
    fun bindDownloader() {
        val app = RuntimeEnvironment.getApplication()
        val flow = MessageSnapshotFlow.getImpl()
        val receiver = MessageSnapshotFlow::class.java.getDeclaredField("receiver").run { isAccessible = true; get(flow) as MessageSnapshotFlow.MessageReceiver? }
        val svc = FileDownloadService.SeparateProcessService::class.java
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, svc),
            Robolectric.buildService(svc).create().get().onBind(Intent(app, svc)))
        receiver?.let { flow.setReceiver(it) }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Creates, starts and resumes an activity; [closeAll] destroys it after the test. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    /** Destroys the opened activities, so their observers of AppManager's shared LiveData go. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Logs in through the app's repository and keeps the session where the app keeps it. */
    fun login(phone: String = "13800000001"): Login {
        val s = Gson().fromJson(Gson().toJson(runBlocking { LoginRepository.login(phone, "123456") }.result), Login::class.java)
        AppManager.getInstance().mToken = s.token
        AppManager.getInstance().mUserInfo.value = s.userInfo
        return s
    }

    /** Opens the activity that [from] started last, which must be a [cls]. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return open(cls, next)
    }

    /** Waits until the latest toast reads [expected], then clears it. */
    fun toast(expected: String) {
        assertTrue("toast ${ShadowToast.getTextOfLatestToast()} != $expected",
            waitFor { ShadowToast.getTextOfLatestToast()?.toString() == expected })
        ShadowToast.reset()
    }

    /** Runs the paused main looper until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return done()
    }
}
