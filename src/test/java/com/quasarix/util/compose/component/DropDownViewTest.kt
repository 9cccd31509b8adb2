package com.quasarix.util.compose.component

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The bank dropdown of the traffic refund screen: a selected bank with the icon left at its defaults (shown, id -1)
// draws the name without an icon.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DropDownViewTest {

    @Test
    fun aSelectionWithTheDefaultIconIdShows() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val dropDown = Class.forName("com.quasarix.util.compose.component.DropDownViewKt").methods
            .single { it.name == "DropDownView" || it.name.startsWith("DropDownView-") }
        val content = { composer: Composer, _: Int ->
            dropDown.invoke(null, Modifier, 20f, "은행", "은행 선택", Color.Gray.value.toLong(), true,
                mutableStateOf("우리은행"), mutableIntStateOf(-1), null, composer, 0, 0)
            Unit
        }
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
