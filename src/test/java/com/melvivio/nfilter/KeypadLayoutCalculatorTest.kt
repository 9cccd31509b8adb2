package com.melvivio.nfilter

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The mode-based input setter keeps the size it adjusted instead of reading the display size over it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeypadLayoutCalculatorTest {

    @Test
    fun modeOnePutsLongerSideIntoHeight() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calculator = KeypadLayoutCalculator(activity, 1080)

        calculator.setInputWithMode("", 1)

        assertEquals(1080, calculator.keypadHeight)
    }
}
