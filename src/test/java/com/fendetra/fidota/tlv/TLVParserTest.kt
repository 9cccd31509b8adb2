package com.fendetra.fidota.tlv

import org.junit.Assert.assertEquals
import org.junit.Test

class TLVParserTest {

    @Test
    fun lastElementWithEmptyValueIsKept() {
        // tag 1 with a 2-byte value, then tag 2 with no value (only its 4 header bytes)
        val data = byteArrayOf(1, 0, 2, 0, 0x0A, 0x0B, 2, 0, 0, 0)
        val tlvs = TLVParser.departSameLevelTLVs(data)
        assertEquals(listOf(1, 2), tlvs.map { it.tag })
    }
}
