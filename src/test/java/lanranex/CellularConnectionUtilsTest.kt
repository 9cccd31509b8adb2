/*
 * Checks that the cellular connection request reports once, at its network callback or at the 10 s
 * timeout, and that turning it off unregisters the callback even after the timeout. Time is moved
 * on with the main looper, and network arrival is faked by calling the registered callbacks
 * directly.
 */
package lanranex

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

// The cellular request reports once (network callback or 10 s timeout) and is released by turn-off.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CellularConnectionUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use looks up the connectivity service again.
     */
    private val cm get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun networkArrivingAfterTheTimeoutIsNotReportedAgain() {
        val reports = mutableListOf<Boolean>()
        val utils = CellularConnectionUtils()
        utils.turnOnCellularConnection(context) { _, connected -> reports.add(connected) }
        // 11 s is past the 10 s timeout, so the timeout report fires with no network having
        // arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, reports.size)

        // The callbacks are copied first so the loop does not run over the live collection while a
        // callback might unregister itself.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Still one report: a network arriving after the timeout must not report a second time.
        assertEquals(1, reports.size)
    }

    @Test
    fun turnOffAfterTheTimeoutReleasesTheRequest() {
        val utils = CellularConnectionUtils()
        utils.turnOnCellularConnection(context) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        utils.turnOffCellularConnection(context)
        // No callbacks left shows turn-off unregistered the request even though the timeout had
        // already reported.
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }
}
