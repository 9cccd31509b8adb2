/*
 * Builds the certificate-import message entirely in its constructor. It derives a vid from the
 * session ID and both randoms and envelopes that vid for the server certificate parsed from
 * rawServerCertificate. The same vid goes to FinishImportRequest as preMasterKey, and that
 * request's encryptedData is kept alongside. Only traceID, sessionID, envelopedData and
 * encryptedData are serialized, because the three @Transient inputs are read only during
 * construction.
 */
package com.soltato.magicmrs.network.message

import com.soltato.jcaos.x509.X509Certificate
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.network.message2.FinishImportRequest
import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * CertificateImportRequest
 */
@Serializable
@SerialName("com.soltato.magicmrs.network.a.b.c")
internal class CertImportRequest(
    val traceID : UInt,
    val sessionID : String,
    @Transient
    val rawServerCertificate : String = "",
    @Transient
    val clientRandom : String = "",
    @Transient
    val serverRandom : String = ""
) : NetworkMessage {
    // 서버 인증서로 봉투 암호화된 vid
    @Required
    private var envelopedData : String = ""
    // 암호화된 FinishImportRequest
    @Required
    private var encryptedData : String = ""
    /**
     * Any blank input throws IllegalArgumentException before the vid is created, so no message is
     * built half-filled.
     */
    init {
        require(sessionID.isNotBlank())
        require(clientRandom.isNotBlank())
        require(rawServerCertificate.isNotBlank())
        require(serverRandom.isNotBlank())
        // vid 생성하기
        val vidBytes : ByteArray = CertificateUtils.createVid(sessionID, clientRandom, serverRandom)
        // 서버가 보내준 서버인증서 byte array로 바꾸기
        val serverCertBytes : ByteArray = CertificateUtils.certificateToBytes(rawServerCertificate)
        // 서버 인증서 불러오기
        val targetCert : X509Certificate = CertificateUtils.loadCertificate(true, serverCertBytes)
        // vidBytes값을 targetCert를 이용하여 환문 암호화하기
        envelopedData = CertificateUtils.envelopeData(vidBytes, targetCert)
        // Final Import Request 생성하기
        val finishImportRequest = FinishImportRequest(
            processType = OpCode.REQ_FINISH_IMPORT_CERT.opcode,
            preMasterKey = vidBytes,
            sessionID = sessionID,
            clientR = clientRandom
        )
        // A null encryptedData from FinishImportRequest is stored as an empty string rather than
        // failing construction.
        encryptedData = finishImportRequest.encryptedData ?: ""
    }
}
