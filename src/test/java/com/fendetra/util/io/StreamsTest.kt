/*
 * Checks that strict-mode readFully returns 3 when a 3-byte stream ends before a 5-byte buffer is
 * full.
 */
package com.fendetra.util.io

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class StreamsTest {

    @Test(timeout = 5000)
    fun strictReadFullyStopsAtEndOfStream() {
        Streams.setStrictMode(true)
        try {
            assertEquals(3, Streams.readFully(ByteArrayInputStream(byteArrayOf(1, 2, 3)), ByteArray(5)))
        } finally {
            // Strict mode is shared state, so it is switched off even when the assertion fails.
            Streams.setStrictMode(false)
        }
    }
}
