/*
 * Runs the recogniser's upload on Robolectric with an empty config, then reads every logged
 * message through ShadowLog. At least one message must start with the name-length line, and no
 * message may contain the typed name or issue date.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// The recogniser's upload step logs that it ran, without the name and issue date typed in from the ID card.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdCardCertRecognizerTest {

    @Test
    fun uploadLogsNoIdCardValues() {
        val recognizer = IdCardCertRecognizer(RuntimeEnvironment.getApplication())
        val certConfig = object : StringConfig {
            override val name: String = "idcard"
            override val values: Map<String, String> = emptyMap()
        }

        recognizer.upload(certConfig, "Hong Gildong", "9001011234567", "20200115", "")

        val messages = ShadowLog.getLogs().map { it.msg }
        assertTrue(messages.any { it.startsWith("Name length") })
        // Only these two typed values are checked, so the other arguments could still appear in
        // the log without failing this test.
        assertTrue(messages.none { it.contains("Hong Gildong") || it.contains("20200115") })
    }
}
