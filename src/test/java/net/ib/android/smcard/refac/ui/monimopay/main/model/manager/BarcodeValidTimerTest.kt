/*
 * Checks BarcodeValidManager's three-minute countdown: the remaining time falls, a payment check
 * is emitted every 3 s, pausing freezes it, and reaching zero emits finished once. The main
 * looper's virtual clock drives both the timer and the collectors.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payment code's three-minute validity: it counts down, asks for a payment check every 3 s, and runs out.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeValidTimerTest {

    @Test
    fun codeCountsDownChecksPaymentAndExpires() {
        val manager = BarcodeValidManager()
        val scope = CoroutineScope(Dispatchers.Main)
        var checks = 0
        var finished = 0
        scope.launch { manager.checkPayment.collect { checks++ } }
        scope.launch { manager.finished.collect { finished++ } }
        val looper = shadowOf(Looper.getMainLooper())
        // Idling first lets both collectors subscribe before the timer starts, so no emission is
        // missed.
        looper.idle()

        manager.startTimer()
        // After 6.1 s the remaining time is about 180000 - 6100 = 173900 ms, and checks have fired
        // at 3 s and 6 s, giving 2.
        looper.idleFor(Duration.ofMillis(6_100))
        val remaining = manager.validTime.value
        assertTrue("remaining $remaining", remaining in 170_000L..175_000L)
        assertEquals(2, checks)

        // While paused for the Main screen, ten more seconds must leave the remaining time exactly
        // where it was.
        manager.setPauseTimer(true, BarcodeValidManager.ScreenType.Main)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(remaining, manager.validTime.value)

        manager.setPauseTimer(false, BarcodeValidManager.ScreenType.Main)
        // 180 s is more than what is left, so the count reaches 0 and finished is emitted once.
        looper.idleFor(Duration.ofSeconds(180))
        assertEquals(0L, manager.validTime.value)
        assertEquals(1, finished)
        // Cancelling the scope stops the two collectors, which would otherwise keep running.
        scope.cancel()
    }
}
