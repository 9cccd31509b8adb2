package com.soltato.jcaos.x509

import com.soltato.jcaos.exception.ValidateNameConstraintsException
import org.junit.Assert.fail
import org.junit.Test

class X509ExcludedSubtreesTest {

    // An excluded DNS subtree covers the name and names below it, whatever the letter case.
    @Test
    fun excludedDnsSubtreeMatchesWholeLabelsIgnoringCase() {
        val excluded = X509ExcludedSubtrees()
        excluded.unionDNSName("example.com")
        excluded.validateDNSName("myexample.com")
        excluded.validateDNSName("example.com.org")
        try {
            excluded.validateDNSName("WWW.EXAMPLE.COM")
            fail("a name inside the excluded subtree must be rejected")
        } catch (expected: ValidateNameConstraintsException) {
        }
    }
}
