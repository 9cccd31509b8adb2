package net.ib.android.smcard.activity.scraping

import android.app.Application
import android.widget.Button
import com.melvivio.nfilter.NFilter
import net.ib.android.smcard.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The screening scrape: the screen binds its layout (title bar, the two number-type rows, the keypad's number field,
// its description, the confirm button, disabled while the field is empty), then creates its nFilter keypad. The
// keypad's colours are hidden values, so opening stops there (Color.parseColor of an empty colour), before a type can
// be chosen, a number typed or the confirm dialog shown; the test prints where.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrapScreeningActivityTest {

    @Test
    fun theScreenBindsItsLayoutThenStopsAtTheKeypadsColours() {
        val controller = Robolectric.buildActivity(ScrapScreeningActivity::class.java)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        println("screening scrape: " + (stop?.let { "stops at ${it.stackTrace.firstOrNull { e -> e.className.startsWith("com.melvivio.") }}: $it" } ?: "opened"))

        val confirm = controller.get().findViewById<Button>(R.id.confirm_button)!!
        assertFalse(confirm.isEnabled)
        assertTrue(stop!!.stackTrace.any { it.className == NFilter::class.java.name && it.methodName == "<init>" })
    }
}
