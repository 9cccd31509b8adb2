/*
 * Checks that MagicMRS, given licence text that does not pass, refuses a certificate import by
 * auth code through its callback, with no certificate.
 */
package com.soltato.magicmrs

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Certificate import by auth code: without a valid licence MagicMRS refuses before any request (1018).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicMRSLicenceTest {

    @Test
    fun authCodeImportIsRefusedWithoutAValidLicence() {
        val results = mutableListOf<Pair<Int, MagicMRSResult>>()
        var certificate: MRSCertificate? = null
        // The callback records each report's type and result and keeps the last certificate, so
        // the test can count the reports and see what came back.
        val mrs = MagicMRS(RuntimeEnvironment.getApplication()) { type, result, cert ->
            results += type to result
            certificate = cert
        }
        // This text is not a valid licence, which is the refusal this test expects.
        mrs.initializeMagicMRS("any licence text")
        mrs.importCertificateWithAuthCodeWithoutUI("1234-5678-9012")
        // The result is delivered through the main looper, so it must be idled before the
        // assertions or the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, results.size)
        // Exactly one report, under type 3, with error code 1018, and the certificate stays null.
        assertEquals(3, results[0].first)
        assertEquals(1018, results[0].second.errorCode)
        assertNull(certificate)
    }
}
