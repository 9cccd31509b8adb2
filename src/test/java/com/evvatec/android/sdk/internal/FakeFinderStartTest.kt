/*
 * Starts the detector with a licence key and site id, collects whatever codes its ready callback
 * reports, and expects exactly one code, 100, with the detector left uninitialised. The helper
 * keeps running the main looper until a code arrives or ten seconds pass.
 */
package com.evvatec.android.sdk.internal

import android.app.Application
import android.os.Looper
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Fake-app detection start: the licence check stays in force, so the start fails with the SDK's own codes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FakeFinderStartTest {

    private fun startAndWait(finder: FakeFinder): List<Int> {
        val codes = mutableListOf<Int>()
        finder.startFakeFinderWithContext(RuntimeEnvironment.getApplication(), object : FakeFinderReadyCallback {
            // Success is recorded as 0 in the same list, so a success would show up as [0] in the
            // assertion.
            override fun onFakeFinderReady() { codes += 0 }
            override fun onFakeFinderReadyFail(errorCode: Int) { codes += errorCode }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (codes.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling runs callbacks posted to the main thread, and the sleep gives background work
            // time to post them.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout the list is empty, so the assertion fails showing [] instead of hanging.
        return codes
    }

    @Test
    fun startIsRefusedWhileTheLicenceIsNotValid() {
        val finder = FakeFinder.getInstance()
        finder.setLicenseKey("license")
        finder.setSiteId("site")
        assertEquals(listOf(100), startAndWait(finder))
        assertFalse(finder.isInitialized().get())
    }
}
