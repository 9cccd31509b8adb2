package com.soltato.crypto.mcb

import org.junit.Assert.assertEquals
import org.junit.Test

// MCBException stores the message that getMessage then reports.
class MagicCryptoBoxExceptionTest {

    @Test(timeout = 5000)
    fun mcbExceptionSetsTheMessage() {
        val e = MagicCryptoBoxException()
        e.MCBException("init failed")
        assertEquals("init failed", e.message)
    }
}
