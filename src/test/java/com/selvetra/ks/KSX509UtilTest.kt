/*
 * Builds a self-signed certificate with Bouncy Castle whose validity begins one day ahead and ends
 * a year ahead, then checks the code returned by KSX509Util.checkValidity.
 */
package com.selvetra.ks

import android.app.Application
import org.bouncycastle.asn1.ASN1GeneralizedTime
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KSX509UtilTest {

    // A certificate whose validity starts tomorrow is not valid yet.
    @Test
    fun certificateValidFromTomorrowIsNotValid() {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        // The same name serves as issuer and subject, so the certificate signs itself.
        val name = X500Name("C=KR,O=test,CN=user")
        // notBefore is now plus one day and notAfter is now plus 365 days, so only the start bound
        // lies outside the present time.
        val cert = X509v3CertificateBuilder(
            name, BigInteger.ONE,
            Time(ASN1GeneralizedTime(Date(now + day))), Time(ASN1GeneralizedTime(Date(now + 365 * day))),
            name, SubjectPublicKeyInfo.getInstance(keyPair.public.encoded)
        ).build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private)).encoded

        // checkValidity takes the application context; -321 is the code expected for a certificate
        // that is not valid yet.
        assertEquals(-321, KSX509Util(cert).checkValidity(RuntimeEnvironment.getApplication()))
    }
}
