/*
 * Checks the range rule of BlindDetectionData's diagStyle setter.
 */
package com.telsarix.enginesdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BlindDetectionDataTest {

    @Test
    fun diagStyleInRangeIsKeptAndOutOfRangeIsRejected() {
        assertEquals(7, BlindDetectionData.Builder().setDiagStyle(7).build().diagStyle)
        // A diagStyle of 0 comes back as 5 after build.
        assertEquals(5, BlindDetectionData.Builder().setDiagStyle(0).build().diagStyle)
        // 1025 is rejected by the setter itself, before build is reached.
        assertThrows(IllegalArgumentException::class.java) { BlindDetectionData.Builder().setDiagStyle(1025) }
    }
}
