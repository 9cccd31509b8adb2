/*
 * Round-trips a secp521r1 public key through its X.509 encoding and checks that the decoded point
 * equals the original.
 */
package com.soltato.jcaos.jce.provider

import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.security.spec.X509EncodedKeySpec

class JCAOSECPublicKeyTest {

    // P-521 coordinates take 66 bytes; the generator's y needs all of them.
    @Test
    fun p521KeyEncodesAndReadsBack() {
        val spec = ECNamedCurveTable.getParameterSpec("secp521r1")
        val key = JCAOSECPublicKey(spec.generator, spec)
        val encoded = key.encoded
        assertNotNull(encoded)
        // Decoding through X509EncodedKeySpec and comparing the point w shows no coordinate byte
        // was lost or padded wrongly.
        assertEquals(key.w, JCAOSECPublicKey(X509EncodedKeySpec(encoded)).w)
    }
}
