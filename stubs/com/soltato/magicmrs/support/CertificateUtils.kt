// Stand-in for com.soltato.magicmrs.support.CertificateUtils (Soltato MagicMRS SDK crypto helper on jCAOS, absent
// from the tree). Encoding, hashing, random and X.509 parsing are done for real; the MRS session protocol (VID,
// pre-master/session keys, envelope, session cipher, PFX) is not rebuilt and, like the library without a licence,
// refuses with 1018: jcaos.Environment never accepts a licence, so isLicenseValid() is always false.
package com.soltato.magicmrs.support

import android.util.Base64
import com.soltato.jcaos.Environment
import com.soltato.jcaos.x509.X509Certificate
import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.MagicMRSResult
import java.security.MessageDigest
import java.security.SecureRandom

object CertificateUtils {
    private const val LICENSE_INVALID = 1018

    @JvmStatic
    val instance: CertificateUtils get() = this

    @Volatile
    var lastResult: MagicMRSResult? = null

    fun isLicenseValid(): Boolean = Environment.isLicenseValid()

    fun lastError(): MagicMRSResult? = lastResult

    fun pendingResult(): MagicMRSResult? = lastResult

    @JvmName("lastResultOrNull")
    fun getLastResult(): MagicMRSResult? = lastResult

    private fun refuse(): Nothing {
        val result = MagicMRSResult(LICENSE_INVALID, "")
        lastResult = result
        throw IllegalStateException("MagicMRS crypto refused: licence invalid (${result.errorCode})")
    }

    private fun checkLicense() {
        if (isLicenseValid()) lastResult = null else refuse()
    }

    fun verifyCertificate(password: ByteArray, certificate: MRSCertificate): Boolean {
        if (!isLicenseValid()) {
            lastResult = MagicMRSResult(LICENSE_INVALID, "")
            return false
        }
        refuse()
    }

    fun verifyCertificate(serverCertificate: String): Boolean {
        if (!isLicenseValid()) {
            lastResult = MagicMRSResult(LICENSE_INVALID, "")
            return false
        }
        refuse()
    }

    fun generateClientRandom(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun toBytes(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)

    fun hashOf(value: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(toBytes(value))

    fun decodeBase64(value: String): ByteArray? =
        runCatching { Base64.decode(value, Base64.DEFAULT) }.getOrNull()

    fun decodeData(value: String): ByteArray? = decodeBase64(value)

    fun certificateToBytes(rawCertificate: String): ByteArray =
        decodeBase64(rawCertificate) ?: throw IllegalArgumentException("certificate is not Base64")

    fun parseCertificate(isServer: Boolean, encoded: ByteArray): X509Certificate =
        runCatching { X509Certificate(encoded) }.getOrElse {
            X509Certificate(certificateToBytes(String(encoded, Charsets.UTF_8)))
        }

    fun loadCertificate(isServer: Boolean, encoded: ByteArray): X509Certificate = parseCertificate(isServer, encoded)

    fun loadCertificate(sessionID: String, pfx: String): MRSCertificate {
        checkLicense()
        refuse()
    }

    fun createVid(sessionID: String, clientRandom: String, serverRandom: String): ByteArray {
        checkLicense()
        refuse()
    }

    fun sessionBytes(sessionID: String, clientRandom: String, serverRandom: String): ByteArray {
        checkLicense()
        refuse()
    }

    fun envelopeData(data: ByteArray, certificate: X509Certificate): String {
        checkLicense()
        refuse()
    }

    fun envelope(data: ByteArray, certificate: X509Certificate): String = envelopeData(data, certificate)

    fun createPreMasterKey(sessionID: String, clientRandom: String, serverRandom: String): ByteArray {
        checkLicense()
        refuse()
    }

    fun deriveSessionKey(sessionID: String, clientRandom: String, preMasterKey: ByteArray): ByteArray {
        checkLicense()
        refuse()
    }

    fun createHmac(sessionKey: ByteArray, sessionID: String, salt: ByteArray): String {
        checkLicense()
        refuse()
    }

    fun generateKey(): ByteArray {
        checkLicense()
        refuse()
    }

    fun encrypt(key: ByteArray, data: ByteArray): String {
        checkLicense()
        refuse()
    }

    fun decrypt(key: ByteArray, data: ByteArray?): String {
        checkLicense()
        refuse()
    }

    fun getCertificateData(isKm: Boolean, certificate: MRSCertificate): ByteArray {
        checkLicense()
        refuse()
    }

    fun encodeCertificateData(certificateData: ByteArray, sessionID: String): String {
        checkLicense()
        refuse()
    }
}
