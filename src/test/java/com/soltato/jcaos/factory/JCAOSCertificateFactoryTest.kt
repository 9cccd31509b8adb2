/*
 * Checks that the X.509 certificate factory reads certificates one at a time from a shared stream,
 * leaving the rest of the stream for the next call.
 */
package com.soltato.jcaos.factory

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.security.cert.X509Certificate
import java.util.Base64

class JCAOSCertificateFactoryTest {

    /**
     * DER bytes of one X.509 certificate, decoded once from Base64 and reused in both reads.
     */
    private val cert = Base64.getDecoder().decode(
        "MIIBtzCCASCgAwIBAgIJALRzcHuCp9RQMA0GCSqGSIb3DQEBCwUAMAwxCjAIBgNVBAMTAWEwHhcNMjYxMjE3MDkzMDA5WhcNMjYxMjI3MDkzMDA5WjAMMQowCAYDVQQDEwFhMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJ9SLL/azZCmYrwzM8x+gZLQZhtykeQ1ydBBpyZ/w0DdLGQYMghcvsHCiW8MYo4Tj5gdX1NQtXhPWTUaTtT4gk06V81kn1KmhmbCrTfFKaa0Hv0BF5spMa360IckPxNMwcoJNvd6aUMa7gCqSV7rmchEVx8Feq5vzny2h568VJMQIDAQABoyEwHzAdBgNVHQ4EFgQUV0KBKIU59Xr6brxvzzYAl2xN1nYwDQYJKoZIhvcNAQELBQADgYEAOZexgO8wsMs+fD5S8LriWKTLq/9JRouU01fYttjfkvt4sE+sWzKI+l4nmZ384j+fm1vyufbVu8IdxVlMcU+NWuMlreQKOOgynQIru4MW5IHV8aDaS4/yE4G6jkogcgpvSRp0XTwpsvgEQGHkCmxnvyo4PE10F02uZ2vI4sKh5B4="
    )

    @Test(timeout = 5000)
    fun readsTwoCertificatesInTurnFromOneStream() {
        // The same certificate twice back to back; the second read only works if the first
        // consumed exactly one certificate's bytes and no more.
        val input = ByteArrayInputStream(cert + cert)
        val factory = JCAOSCertificateFactory.X509Factory()

        val first = factory.engineGenerateCertificate(input) as X509Certificate
        val second = factory.engineGenerateCertificate(input) as X509Certificate

        // Equal serial numbers show the second call parsed the same certificate again rather than
        // failing or reading from a wrong offset.
        assertEquals(first.serialNumber, second.serialNumber)
    }
}
