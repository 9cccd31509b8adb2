package com.quasarix.core_libs.quariro

import android.app.Application
import com.quasarix.mover.TargetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActivityNavigator
import unnamed.EdgeCall
import unnamed.MoveTarget
import unnamed.edgeFake

// The camera-permission popup of the OCR scan: its positive button, labelled "go to settings", opens the app's
// permission settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MScanOcrActivityTest {

    @Test
    fun permissionPopupsSettingsButtonOpensTheSettings() {
        val calls = mutableListOf<EdgeCall>()
        val screen = Robolectric.buildActivity(MScanOcrActivity::class.java).get()
        screen.mover = edgeFake<ActivityNavigator>(calls)
        MScanOcrActivity::class.java.getDeclaredMethod("showPermissionDialog").apply { isAccessible = true }.invoke(screen)
        val popup = screen.popup.value

        // Both buttons then close the scan through SelectImageStore, which reads a hidden value and throws here.
        runCatching { popup.positiveInvoker!!.invoke() }
        assertEquals(TargetType.APP_PERMISSION_SETTING, (calls.single { it.name == "navigate" }.args[0] as MoveTarget).type)
    }
}
