package com.melvivio.nfilter

import android.app.Application
import android.content.Intent
import android.os.Message
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Reading the start extras: a start without the size extra takes the default size and goes on to the layout step.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NFilterCharTest {

    @Test
    fun startWithoutSizeExtraGoesOnToLayout() {
        val screen = Robolectric.buildActivity(NFilterChar::class.java, Intent()).get()

        screen.handleMessage(Message.obtain(screen.handler, 2))

        assertTrue(screen.handler.hasMessages(1))
    }
}
