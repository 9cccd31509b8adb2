/*
 * Checks changePwd_s with RSSecureData stubs that always report data and return a fixed password's
 * bytes, passing the same password as both entries.
 */
package com.selvetra.ks

import com.dalleria.securedata.RSSecureData
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KSCertificateManagerTest {

    /**
     * Each instance stands for one typed entry; getData returns the password as bytes.
     */
    private class Entered(private val password: String) : RSSecureData() {
        override fun hasSecureData() = true
        override fun getData() = password.toByteArray()
    }

    // With the same-password option, two entries of one password pass the comparison and reach the KISA rule.
    @Test
    fun samePasswordOptionComparesTheEntries() {
        // The options are bit flags, so or-ing them asks for both checks in one call.
        val option = KSCertificateManager.KSW_OPT_CHKPWD_ISSAME or KSCertificateManager.KSW_OPT_CHKPWD_KISA
        assertEquals(-1501, KSCertificateManager.changePwd_s(null, Entered("short"), Entered("short"), option))
    }
}
