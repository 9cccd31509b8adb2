package com.quasarix.auth.presentation.parent.views.parentinfoauth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The parent consent bottom sheet colours the parent's name inside its text; a name found at the very start of the
// text (here an empty name, found at index 0) still draws the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentAuthInfoBottomScreenTest {

    @Test
    fun aNameAtTheStartOfTheTextShows() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val screen = Class.forName("com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomScreenKt")
            .methods.single { it.name == "ParentInfoAuthBottomScreen" }
        val noop: () -> Unit = {}
        val content = { composer: Composer, _: Int ->
            screen.invoke(null, "", noop, noop, composer, 0)
            Unit
        }
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
