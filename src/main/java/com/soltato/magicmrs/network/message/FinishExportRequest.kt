/*
 * Builds the finish-export request body from a session ID, both randoms, the server's certificate
 * text and a signing certificate. Construction derives session bytes, envelopes them to the parsed
 * server certificate and takes encrypted data from DataEncryptor under the finish-export opcode;
 * only sessionID, envelopedData and encryptedData are serialized.
 */
package com.soltato.magicmrs.network.message

import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.network.message2.FinishImportRequest as DataEncryptor
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class FinishExportRequest(
    @Transient var certificate: MRSCertificate = MRSCertificate(),
    @SerialName("sessionID") private val sessionId: String,
    @Transient val clientRandom: String = "",
    @Transient val serverRandom: String = "",
    @Transient var rawServerCertificate: String = ""
) : NetworkMessage {
    private var envelopedData: String
    private var encryptedData: String?

    init {
        require(sessionId.isNotBlank())
        require(clientRandom.isNotBlank())
        require(serverRandom.isNotBlank())
        require(rawServerCertificate.isNotBlank())
        // Each check throws IllegalArgumentException on failure, so a blank input or a certificate
        // lacking signCert or signPri stops construction before any parsing.
        require(certificate.signCert != null && certificate.signPri != null)

        val cCert = CertificateUtils.parseCertificate(
            true,
            CertificateUtils.toBytes(rawServerCertificate)
        )

        val sessionBytes = CertificateUtils.sessionBytes(
            sessionId,
            clientRandom,
            serverRandom
        )

        envelopedData = CertificateUtils.envelope(
            sessionBytes,
            cCert
        )
        val opcode = OpCode.REQ_FINISH_EXPORT_CERT.opcode
        encryptedData = DataEncryptor(
            opcode,
            certificate,
            sessionBytes,
            sessionID = sessionId,
            clientR = clientRandom
        ).encryptedData

        // Construction also fails if DataEncryptor returned null or the envelope came back blank.
        require(
            encryptedData != null && envelopedData.isNotBlank()
        )
    }
}
