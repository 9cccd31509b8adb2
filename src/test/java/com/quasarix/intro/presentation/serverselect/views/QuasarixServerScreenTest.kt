package com.quasarix.intro.presentation.serverselect.views

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The server select sheet: while it is hidden, back is not taken by the sheet, so it leaves the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuasarixServerScreenTest {

    @Test
    fun backWithTheSheetHiddenLeavesTheScreen() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        val onClose: () -> Unit = { closed++ }
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val sheet = Class.forName("com.quasarix.intro.presentation.serverselect.views.QuasarixServerScreenKt").methods
            .single { it.name == "ServerSelectBottomSheet" || it.name.startsWith("ServerSelectBottomSheet$") }
        val content = { composer: Composer, _: Int ->
            sheet.invoke(null, emptyList<Any>(), false, { _: Any -> }, onClose, composer, 0)
            Unit
        }
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        shadowOf(Looper.getMainLooper()).idle()

        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, closed)
        assertTrue(host.isFinishing)
    }
}
