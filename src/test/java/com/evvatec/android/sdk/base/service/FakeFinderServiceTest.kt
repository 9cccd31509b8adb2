/*
 * Registers two listeners on a minimal FakeFinderService and delivers one success. The first
 * listener unregisters itself inside its success callback. Both must still run, first before
 * second, so handleSuccess has to keep notifying while the listener list shrinks during delivery.
 */
package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.listener.FakeFinderListener
import org.junit.Assert.assertEquals
import org.junit.Test

// Fake-app results reach every listener, even when one of them unregisters itself from its callback.
class FakeFinderServiceTest {

    private class Service : FakeFinderService<String>() {
        /**
         * Empty, so no real check runs; only result delivery is under test.
         */
        override fun checkFakeFinderInitialize() {}
    }

    @Test
    fun aListenerThatUnregistersItselfDoesNotStopTheOthers() {
        // Put in ENABLE mode before any result is delivered.
        val service = Service().apply { setMode(FakeFinderService.ServiceMode.ENABLE) }
        val received = mutableListOf<String>()
        service.registerListener(object : FakeFinderListener<String> {
            override fun onResultSuccess(requestId: String?, result: String) {
                // Removes itself before recording, while delivery to the list is still going on.
                service.unRegisterListener(this)
                received += "first"
            }
            override fun onResultFail(requestId: String?, errorCode: Int) {}
        })
        service.registerListener(object : FakeFinderListener<String> {
            override fun onResultSuccess(requestId: String?, result: String) { received += result }
            override fun onResultFail(requestId: String?, errorCode: Int) {}
        })

        service.handleSuccess("request", "result")

        assertEquals(listOf("first", "result"), received)
    }
}
