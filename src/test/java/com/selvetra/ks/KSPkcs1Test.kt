/*
 * Builds a 1024-bit RSA key pair, encrypts a short message with the JCA OAEP cipher under a chosen
 * label, and decrypts it with KSPkcs1.RsaesOaepDecrypt.
 */
package com.selvetra.ks

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.fail
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class KSPkcs1Test {

    // OAEP decryption gives back the message for the empty label and rejects a block made for another label.
    @Test
    fun oaepDecryptChecksTheLabelHash() {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // Java encodes the private key as PKCS#8; parsePrivateKey unwraps the inner PKCS#1
        // RSAPrivateKey, whose DER bytes build the key.
        val privateKey = KSPkcs1PrivateKey(
            PrivateKeyInfo.getInstance(keyPair.private.encoded).parsePrivateKey().toASN1Primitive().encoded
        )
        val message = "session key".toByteArray()

        fun encrypt(label: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            // SHA-1 serves as both the OAEP hash and the MGF1 hash; PSpecified sets the label
            // whose hash goes into the padded block.
            cipher.init(
                Cipher.ENCRYPT_MODE, keyPair.public,
                OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified(label))
            )
            return cipher.doFinal(message)
        }

        // The empty label matches what decryption expects, so the original bytes come back.
        assertArrayEquals(message, KSPkcs1().RsaesOaepDecrypt(privateKey, encrypt(ByteArray(0))))
        // Only a KSException passes; a returned value reaches fail, and any other exception fails
        // the test.
        try {
            KSPkcs1().RsaesOaepDecrypt(privateKey, encrypt("other".toByteArray()))
            fail("a block made for another label must be rejected")
        } catch (expected: KSException) {
        }
    }
}
