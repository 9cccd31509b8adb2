/*
 * Checks value equality of KCDSA public keys built from the same y and DSA parameters.
 */
package com.soltato.jcaos.jce.provider

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigInteger
import java.security.spec.DSAParameterSpec

class JCAOSKCDSAPublicKeyTest {

    @Test
    fun keysWithTheSameValuesAreEqual() {
        val params = DSAParameterSpec(BigInteger.valueOf(23), BigInteger.valueOf(11), BigInteger.valueOf(4))
        val key = JCAOSKCDSAPublicKey(BigInteger.TEN, params)
        assertEquals(key, JCAOSKCDSAPublicKey(BigInteger.TEN, params))
        // A set of two equal keys has size 1 only if hashCode agrees with equals as well.
        assertEquals(1, setOf(key, JCAOSKCDSAPublicKey(BigInteger.TEN, params)).size)
    }
}
