/*
 * Starts E2EValidManager's timer from a background thread, using a proxy AppCardManager that is
 * not the operation target and that counts liveness checks. The test expects exactly one check
 * once the main looper has run past two minutes.
 */
package com.belrelor.appcard.manager

import android.os.Looper
import com.belrelor.appcard.AppCardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class E2EValidManagerTest {

    /**
     * Raised on each isAppCardServerAlive call made through the proxy.
     */
    private var aliveChecks = 0

    // A development server (not the operation target) whose liveness checks are counted.
    private val appCardManager = Proxy.newProxyInstance(
        AppCardManager::class.java.classLoader, arrayOf(AppCardManager::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isTargetToOperation" -> false
            "isAppCardServerAlive" -> { aliveChecks++; false }
            else -> null
        }
    } as AppCardManager

    @Test
    fun devServerSessionIsCheckedAfterTwoMinutes() {
        val manager = E2EValidManager(appCardManager)
        // Started off the main thread, as the request interceptor starts it.
        Thread { manager.startTimer() }.apply { start() }.join()

        // The join above lets startTimer finish first. Idling the main looper for 121 seconds, one
        // past the two-minute mark, then runs what is due on it by that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))

        assertEquals(1, aliveChecks)
    }
}
