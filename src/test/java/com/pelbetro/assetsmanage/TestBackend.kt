package com.pelbetro.assetsmanage

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/** The stand-in backend, started once per test JVM on a free port; the app is pointed at it. */
object TestBackend {
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty("api.base.url", it.baseUrl) }
    }

    fun start(): StubServer = server.also { it.reset() }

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
