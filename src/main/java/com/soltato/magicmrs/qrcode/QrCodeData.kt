/*
 * Either builds an encrypted QR string from a session ID or decrypts scanned data, depending on
 * which constructor argument is non-blank. Both paths use CertificateUtils with a freshly
 * generated key. A decryption failure is stored privately and handed out once through 오류처리.
 */
package com.soltato.magicmrs.qrcode

import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.DebugLog2

internal class QrCodeData(sessionID: String = "", scanData: String = "") {
    @Suppress("PrivatePropertyName", "NonAsciiCharacters")
    private var 오류: MagicMRSResult? = null

    var qrString: String

    var decodedData: String? = null

    /**
     * Scan data takes priority; when both arguments are blank, qrString stays empty and
     * decodedData stays null.
     */
    init {
        qrString = ""
        if (scanData.isBlank() && sessionID.isNotBlank()) {
            qrString = buildQrString(sessionID)
            DebugLog2.log("\nQRCode String\n" + qrString)
        }

        if (scanData.isNotBlank()) {
            decodedData = decodeData(scanData)
        }
    }

    @Suppress("SameParameterValue", "FunctionName")
    private fun buildQrString(sessionID: String): String {
        val key = CertificateUtils.generateKey()
        val hashed = CertificateUtils.hashOf(sessionID)
        DebugLog2.log("generate")
        return CertificateUtils.encrypt(key, hashed)
    }

    @Suppress("SameParameterValue", "FunctionName", "KDocUnresolvedReference")
    private fun decodeData(scanData: String): String? {
        val decoded = kotlin.runCatching {
            val key = CertificateUtils.generateKey()
            // An empty decode result becomes null before it is passed to decrypt.
            val scanDataDecoded = CertificateUtils.decodeBase64(scanData).takeIf { it?.isNotEmpty() == true }
            CertificateUtils.decrypt(key, scanDataDecoded)
        }
        // 복호화 실패 시 마지막 오류 결과(없으면 1011)를 보관
        if (decoded.exceptionOrNull() != null) {
            오류 = CertificateUtils.getLastResult() ?: MagicMRSResult(1011, "")
        }

        return decoded.getOrNull()
    }

    @Suppress("NonAsciiCharacters")
    fun 오류처리(): MagicMRSResult? {
        // Reading clears the stored error, so a second call returns null until another failure
        // occurs.
        val error = 오류
        오류 = null
        return error
    }
}
