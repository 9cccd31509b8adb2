/*
 * Adds one AeroxViewSettings to an activity's content root, removes it and adds it again, then
 * expects a single child. Attaching a second time must therefore not add the settings layout
 * again.
 */
package com.belrenix.www.aeroxsign

import android.app.Activity
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The settings view taken out of its parent and put back shows its settings layout once.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AeroxViewSettingsTest {

    @Test
    fun reattachingKeepsOneSettingsLayout() {
        // setup() takes the activity through create, start and resume, so views under its content
        // root get attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val settings = AeroxViewSettings(activity)
        root.addView(settings)
        root.removeView(settings)
        root.addView(settings)

        assertEquals(1, settings.childCount)
    }
}
