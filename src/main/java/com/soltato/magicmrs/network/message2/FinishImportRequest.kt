/*
 * Builds and reads the encrypted last step of a certificate export or import, with init choosing
 * the work from processType. For export and import requests it derives a session key from
 * sessionID, clientR and the pre-master key, computes an HMAC, wraps it with any PFX in JSON, and
 * stores the ciphertext in encryptedData. For an import response it rebuilds the key from both
 * random values, decrypts, checks the HMAC and loads the certificate. Only PFX, retryCountAuthCode
 * and HMAC are serialized.
 */
package com.soltato.magicmrs.network.message2

import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.security.MessageDigest

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.a")
class FinishImportRequest (@Transient var processType: String ="",
                           @Transient var certificate: MRSCertificate ?= null,
                           @Transient val preMasterKey: ByteArray?= null,
                           @Transient var encryptedData: String ?= null,
                           @Transient val sessionID: String = "",
                           @Transient val clientR: String= "",
                           @Transient val serverR : String =""){
    /**
     * Opcode strings compared against processType; they are transient, so they stay out of the
     * serialized form.
     */
    @Transient
    private val finishExportCertRequest = OpCode.REQ_FINISH_EXPORT_CERT.opcode
    @Transient
    private val finishImportCertRequest = OpCode.REQ_FINISH_IMPORT_CERT.opcode
    @Transient
    private val finishImportCertResponse = OpCode.RES_FINISH_IMPORT_CERT.opcode
    @SerialName("PFX")
    private var pfx : String?= null
    /**
     * Serialized under its property name because it has no SerialName; it is set only from a
     * decrypted response.
     */
    private var retryCountAuthCode =""
    @SerialName("HMAC")
    private var hmac =""

    init{
        if((processType == finishExportCertRequest) || (processType == finishImportCertRequest)){ // 필드가 비어있으면 닫힌체 냅둬
            // Encrypts only when no encryptedData was passed in, so ciphertext supplied by the
            // caller is kept as it is.
            if(sessionID.isNotBlank() && clientR.isNotBlank() && encryptedData == null && preMasterKey!=null){
                encryptedData=encrypt(sessionID,preMasterKey,clientR)
            }
        }
        else if(processType == finishImportCertResponse){
            if(encryptedData!=null&&sessionID.isNotBlank()&& clientR.isNotBlank()&& serverR.isNotBlank()){
                // The response path rebuilds the pre-master key from sessionID and both random
                // values instead of using the preMasterKey constructor argument.
                val preMasterBytes = CertificateUtils.createPreMasterKey(sessionID,clientR,serverR)
                val sessionKeyBytes = CertificateUtils.deriveSessionKey(sessionID,clientR,preMasterBytes)
                // Decoding builds a nested instance whose processType is empty, so that instance's
                // init takes neither branch.
                val decryptedMessage = decryptMessage(sessionKeyBytes,encryptedData!!)
                this.hmac = decryptedMessage.hmac
                this.pfx = decryptedMessage.pfx
                this.retryCountAuthCode = decryptedMessage.retryCountAuthCode
                // pfx was assigned just above, so the salt includes it, mirroring encrypt, where
                // pfx is also set before the HMAC is computed.
                val expectedHmac = CertificateUtils.createHmac(sessionKeyBytes,sessionID,sessionSalt())
                if(decryptedMessage.pfx!=null && MessageDigest.isEqual(expectedHmac.toByteArray(), decryptedMessage.hmac.toByteArray())){
                    // Without a PFX or a matching HMAC, certificate keeps its constructor value.
                    this.certificate = loadCertificate(decryptedMessage.pfx!!)
                }
            }
        }
    }

    private fun encrypt(sessionID: String, preMasterKey: ByteArray, clientR: String) : String {
        val sessionKeyBytes = CertificateUtils.deriveSessionKey(sessionID,clientR,preMasterKey)
        // Only an export request carries a PFX, and only when a certificate is present; an import
        // request sends the HMAC alone.
        this.pfx= if(processType==finishExportCertRequest){
            certificate?.let { encodeCertificate(it) }
        } else{
            null
        }
        // Computed after pfx is set so that sessionSalt appends the PFX; for example, sessionID
        // "s1" with pfx "P" gives the salt "s1P".
        hmac = CertificateUtils.createHmac(sessionKeyBytes,sessionID,sessionSalt())
        val authValueBytes = encodeAuthPayload(processType, hmac, pfx)
        return CertificateUtils.encrypt(sessionKeyBytes, authValueBytes)
    }
    private fun encodeCertificate(certificate: MRSCertificate): String {
        val certificateBytes = CertificateUtils.getCertificateData(false,certificate)
        return CertificateUtils.encodeCertificateData(certificateBytes,sessionID)
    }
    /**
     * Both directions use this salt, so sender and receiver compute the HMAC over the same bytes.
     */
    private fun sessionSalt(): ByteArray{
        return if(pfx==null){
            CertificateUtils.toBytes(sessionID)
        }
        else{
            CertificateUtils.toBytes(sessionID+pfx)
        }
    }
    private fun encodeAuthPayload(processTypeValue: String, hmacValue: String, pfxValue: String?): ByteArray {
        // For an export, a null pfxValue becomes a JSON null under PFX rather than a missing key.
        val authValue = if(processTypeValue == finishExportCertRequest){ // Object
            buildJsonObject {
                put("HMAC", JsonPrimitive(hmacValue))
                put("PFX", JsonPrimitive(pfxValue))
            }
        }
        else{
            buildJsonObject {
                put("HMAC", JsonPrimitive(hmacValue))
            }
        }
        val authValueString = Json.encodeToString(authValue)
        return CertificateUtils.toBytes(authValueString)
    }
    private fun decryptMessage(key: ByteArray, encryptedData: String) : FinishImportRequest {
        val encryptedDataBytes = CertificateUtils.decodeData(encryptedData)
        // An empty decoded payload is passed to decrypt as null rather than as an empty array.
        val nullableEncryptedDataBytes = if(encryptedDataBytes!=null && encryptedDataBytes.isEmpty()){
            null
        }else{
            encryptedDataBytes
        }
        val decrypedBytes = CertificateUtils.decrypt(key,nullableEncryptedDataBytes)
        val messageObject =Json.decodeFromString<FinishImportRequest>(decrypedBytes)
        return messageObject
    }
    /**
     * Decodes the PFX with sessionID, the same value encodeCertificate passes when encoding.
     */
    private fun loadCertificate(s: String) : MRSCertificate{
        return CertificateUtils.loadCertificate(sessionID,s)
    }

}
