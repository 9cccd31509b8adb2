package com.quariro.mobile.recognize

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Passport preview recognition: a frame with no guide rect ends as code 23 instead of stopping
// the task before any outcome is delivered.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExecutorServiceManagerTest {

    @Test
    fun aMissingGuideRectIsReportedAs23() {
        val outcomes = mutableListOf<Pair<Boolean, Int>>()
        val manager = ExecutorServiceManager(null, ByteArray(0), 1920, 1080, null, null)
        manager.setCallback { success, resultCode, _ -> outcomes += success to resultCode }
        manager.setGuideRect(null, Rect(0, 0, 1080, 1920))
        manager.run()
        manager.onPostExecute()
        assertEquals(listOf(false to 23), outcomes)
    }
}
