/*
 * Checks how a threat app's category is matched against report flags.
 */
package com.telsarix.enginesdk.mdti

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreatAppInfoTest {

    @Test
    fun threatCategoryIsMatchedByItsReportFlag() {
        val phishing = ThreatAppInfo().apply { category = ThreatAppInfo.THREAT_CATEGORY.CATEGORY_PHISHING }
        assertTrue(phishing.hasThreatCategory(ThreatAppInfo.THREAT_CATEGORY_FLAG.PHISHING))
        // A phishing category also matches the ESSENTIAL flag, while an unrelated flag such as
        // ROOTING does not.
        assertTrue(phishing.hasThreatCategory(ThreatAppInfo.THREAT_CATEGORY_FLAG.ESSENTIAL))
        assertFalse(phishing.hasThreatCategory(ThreatAppInfo.THREAT_CATEGORY_FLAG.ROOTING))
    }
}
