package com.quasarix.util.android

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

// Callback-to-suspend bridging used by the managers: one resume, late answers dropped, timeouts give null.
// Robolectric because kotlinx-coroutines reads android.os.Build when it recovers a timeout's stack trace.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoroutineExtTest {

    @Test
    fun onlyTheFirstAnswerResumes() = runBlocking {
        var dropped = 0
        val result = suspendCoroutinesWithTimeOut<String>(1_000) { cont ->
            cont.safeResume("first") { dropped++ }
            cont.safeResume("second") { dropped++ }
        }
        assertEquals("first", result)
        assertEquals(1, dropped)
    }

    @Test
    fun noAnswerTimesOutWithNull() = runBlocking {
        assertNull(suspendCoroutinesWithTimeOut<String>(50) { })
    }

    @Test(expected = IllegalStateException::class)
    fun plainContinuationIsRefused() {
        Continuation<String>(EmptyCoroutineContext) { }.safeResume("x") { }
    }
}
