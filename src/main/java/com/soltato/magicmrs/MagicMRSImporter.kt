/*
 * Runs certificate imports over a network connection in two flows: a QR flow (startQrImport, which
 * reports display info and then calls importCertificate) and a token flow (startImport, which
 * sends through importByToken and then importByType, or through retryImport). Each request method
 * replaces client with a new connection and turns its message into JSON with requestJson. It then
 * sends that JSON on a worker thread and reports the outcome only through the completion callback.
 * Values from earlier server responses are kept in the shared fields and passed to later steps, so
 * retryImport only works after importByToken has filled them. cancelImport interrupts the current
 * worker and asks the connection to disconnect.
 */
package com.soltato.magicmrs

import com.soltato.magicmrs.network.MagicMrsConnection
import com.soltato.magicmrs.network.opcode.OpCode
import com.soltato.magicmrs.network.message.CertImportRequest
import com.soltato.magicmrs.network.message.ClientRandomRequest
import com.soltato.magicmrs.network.message.FinishExportRequest
import com.soltato.magicmrs.network.message.NetworkMessage
import com.soltato.magicmrs.network.message.Request2
import com.soltato.magicmrs.network.message.SiteInfoRequest
import com.soltato.magicmrs.network.message2.FinishExportCertResponse as CertExportResponse
import com.soltato.magicmrs.network.message2.ResFinishImportCert as FinishExportResponse
import com.soltato.magicmrs.network.message2.FinishImportRequest
import com.soltato.magicmrs.network.message2.InitImportCertResponse
import com.soltato.magicmrs.network.message2.ResponseMessage
import com.soltato.magicmrs.network.message2.TracedInitImportCertResponse
import com.soltato.magicmrs.qrcode.QrCodeData
import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.Settings2
import kotlin.concurrent.thread
import kotlinx.serialization.json.JsonElement

class MagicMRSImporter {
    /**
     * Set anew at the start of every request method, so it always refers to the connection of the
     * most recent step; cancelImport checks isInitialized because it can be called before any
     * import has begun.
     */
    private lateinit var client: MagicMrsConnection
    /**
     * Holds only the latest thread: each flow overwrites it, and cancelImport only acts on this
     * one.
     */
    private var worker: Thread? = null

    /**
     * Zero until importByToken stores the response's traceID here; retryImport then sends it
     * again.
     */
    private var importType = 0
    /**
     * Holds the client random of the last request built by startQrImport or importByToken.
     */
    var requestToken = ""
    /**
     * Set from the server response's serverRandom, not from any user record.
     */
    var userId = ""
    /**
     * Set from the response's serverCertificate.
     */
    var certificateId = ""

    private var displayWidth = 0
    private var displayHeight = 0

    /**
     * QR코드 스캔을 이용한 가져오기를 시작한다.
     * @param certificate 내보낼 인증서
     * @param completion 가져오기 진행 상황을 전달할 콜백
     * @param imageCompletion 대기 화면 정보를 전달할 콜백
     */
    fun startQrImport(
        certificate: MRSCertificate,
        completion: (MagicMRSResult, MRSCertificate?) -> Unit,
        imageCompletion: (MRSDisplayInfo) -> Unit
    ) {
        this.client = MagicMrsConnection()

        // Any exception while the request is built or serialized ends the flow at once with code
        // 1011 and the exception message; returning completion's Unit value ends the method.
        val json: JsonElement = try {
            val siteInfoRequest = SiteInfoRequest()
            // Stored before sending because the finishing request in importCertificate has to
            // carry the same client random.
            requestToken = siteInfoRequest.clientRandom

            requestJson(siteInfoRequest)
        } catch (exception: Exception) {
            val result = MagicMRSResult(1011, exception.message.toString())
            return completion(result, null)
        }

        json?.let { message ->
            worker = Thread {
                this.client.sendRequest(
                    message,
                    onResponse = { responseObject ->
                        ResponseMessage<InitImportCertResponse>(responseObject).result
                            .onSuccess { res: InitImportCertResponse ->
                                this.userId = res.serverRandom
                                this.certificateId = res.serverCertificate

                                // The display info goes to the caller before the finishing request
                                // is sent.
                                showDisplayInfo(res.sessionID, res.timeout.toInt(), imageCompletion)

                                val isLoading = Settings2.isLoading
                                // When Settings2.isLoading is true, the finishing request is not
                                // sent from here; the public importCertificate must then be called
                                // with the stored sessionId, requestToken, userId and
                                // certificateId.
                                if (!isLoading) {
                                    importCertificate(
                                        certificate,
                                        res.sessionID,
                                        requestToken,
                                        userId,
                                        certificateId,
                                        completion
                                    )
                                }
                            }
                            .onFailure { result -> completion(result, null) }
                            .onError { result -> completion(result, null) }
                    },
                    onResult = { result ->
                        completion(result, null)
                    }
                )
            }
        }

        // A thread that has not yet started reports isAlive false, so it starts here; if worker
        // were null, the comparison gives null rather than false and nothing starts.
        if (worker?.isAlive == false) {
            worker?.start()
        }
    }

    /**
     * QR코드 스캔을 이용한 가져오기 완료를 처리한다.
     * @param certificate 내보낼 인증서
     * @param sessionId QR 연결 정보 식별자
     * @param requestToken 가져오기 요청 랜덤값
     * @param userId 서버로부터 수신한 사용자 식별자
     * @param certificateId 서버로부터 수신한 암호화 인증서 정보
     * @param completion 가져오기 완료 과정을 처리할 콜백
     */
    fun importCertificate(
        certificate: MRSCertificate,
        sessionId: String,
        requestToken: String,
        userId: String,
        certificateId: String,
        completion: (MagicMRSResult, MRSCertificate?) -> Unit
    ) {
        this.client = MagicMrsConnection()

        val json: JsonElement? = try {
            val certExportRequest = FinishExportRequest(
                certificate,
                sessionId,
                requestToken,
                userId,
                certificateId
            )

            requestJson(certExportRequest)
        } catch (exception: Exception) {
            val result = MagicMRSResult(1011, exception.message.toString())
            // A non-null result from CertificateUtils.pendingResult() is reported in place of the
            // 1011 error.
            return completion(CertificateUtils.pendingResult() ?: result, null)
        }

        // kotlin.concurrent.thread is built without starting here; it is started below.
        this.worker = thread(start = false) {
            json?.let { message ->
                client.sendRequest(
                    message,
                    onResponse = {
                        ResponseMessage<CertExportResponse>(it).result
                            .onSuccess {
                                // Success gives code 0 and a null certificate, because this side
                                // sends a certificate and receives none.
                                completion(MagicMRSResult(0, ""), null)
                            }
                            .onFailure { result ->
                                completion(result, null)
                            }
                            .onError { result ->
                                completion(result, null)
                            }
                    },
                    onResult = { result ->
                        completion(result, null)
                    }
                )
            }
        }

        if (worker?.isAlive == false) {
            worker?.start()
        }
    }

    /**
     * Chooses the path: isInLoading runs importByToken with error remapping, isInDetail runs
     * importByToken unchanged, and otherwise retryImport resends using the stored fields.
     */
    fun startImport(token: String, isInLoading: Boolean, isInDetail: Boolean, completion: (MagicMRSResult, MRSCertificate?) -> Unit) {
        if (isInLoading) {
            importByToken(token) { result, certificate ->
                when (result.errorCode) {
                    0 -> {
                        completion(result, certificate)
                    }
                    // For example, a result with errorCode 1012 reaches the caller as 1015 with an
                    // empty message and no certificate; every other code passes through unchanged.
                    1012 -> {
                        val result = MagicMRSResult(1015, "")
                        completion(result, null)
                    }
                    else -> {
                        completion(result, certificate)
                    }
                }
            }
        } else {
            if (isInDetail) {
                importByToken(token, completion)
            } else {
                retryImport(token, completion)
            }
        }
    }

    /**
     * 단축 문자열을 이용한 가져오기를 시작한다.
     * @param token 단축 문자열 정보
     * @param completion 가져오기 완료 과정을 처리할 콜백
     */
    private fun importByToken(token: String, completion: (MagicMRSResult, MRSCertificate?) -> Unit) {
        this.client = MagicMrsConnection()

        val json: JsonElement? = try {
            val clientRandomRequest = ClientRandomRequest()
            this.requestToken = clientRandomRequest.clientRandom

            requestJson(clientRandomRequest)
        } catch (exception: Exception) {
            // Unlike the QR flow, the full stack trace becomes the error message here.
            return completion(MagicMRSResult(1011, exception.stackTraceToString()), null)
        }

        this.worker = thread(start = false) {
            json?.let { message ->
                client.sendRequest(
                    message,
                    onResponse = {
                        ResponseMessage<TracedInitImportCertResponse>(it).result
                            .onSuccess { res: TracedInitImportCertResponse ->
                                importType = res.traceID.toInt()
                                userId = res.serverRandom
                                certificateId = res.serverCertificate

                                // Passes the values just stored, so a later retryImport sends the
                                // same arguments.
                                importByType(
                                    importType,
                                    token,
                                    certificateId,
                                    requestToken,
                                    userId,
                                    completion
                                )
                            }
                            .onFailure { result ->
                                completion(result, null)
                            }
                            .onError { result ->
                                completion(result, null)
                            }
                    },
                    onResult = { result ->
                        completion(result, null)
                    }
                )
            }
        }

        if (worker?.isAlive == false) {
            worker?.start()
        }
    }

    /**
     * 저장된 정보로 인증서 가져오기를 다시 시도한다.
     * @param token 단축 문자열 정보
     * @param completion 가져오기 진행 상황을 처리할 콜백
     */
    private fun retryImport(token: String, completion: (MagicMRSResult, MRSCertificate?) -> Unit) {
        DebugLog2.debug("start retry import process")

        // With no earlier importByToken, this sends importType 0 and empty strings.
        importByType(importType, token, certificateId, requestToken, userId, completion)
    }

    /**
     * 가져오기 유형과 단축 문자열로 인증서 가져오기를 요청한다.
     * @param importType 가져오기 유형
     * @param byteToken 가져오기 대상 정보
     * @param certServerCert 서버로부터 수신한 암호화 인증서 정보
     * @param certClientRequest 가져오기 요청 랜덤값
     * @param certServerRandom 서버로부터 수신한 사용자 식별자
     * @param completion 가져오기 진행 상황을 처리할 콜백
     */
    private fun importByType(
        importType: Int,
        byteToken: String,
        certServerCert: String,
        certClientRequest: String,
        certServerRandom: String,
        completion: (MagicMRSResult, MRSCertificate?) -> Unit
    ) {
        this.client = MagicMrsConnection()

        val json: JsonElement = try {
            val certImportRequest = CertImportRequest(
                importType.toUInt(),
                byteToken,
                certServerCert,
                certClientRequest,
                certServerRandom
            )

            requestJson(certImportRequest)
        } catch (exception: Exception) {
            // As in importCertificate, a pending result from CertificateUtils takes priority over
            // the 1011 error built from the stack trace.
            return completion(CertificateUtils.pendingResult() ?: MagicMRSResult(1011, exception.stackTraceToString()), null)
        }

        this.worker = thread(start = false) {
            json?.let { message ->
                client.sendRequest(
                    message,
                    onResponse = {
                        ResponseMessage<FinishExportResponse>(it).result
                            .onSuccess { res: FinishExportResponse ->
                                //인증서 파일 재조합
                                FinishImportRequest(
                                    OpCode.RES_FINISH_IMPORT_CERT.opcode,
                                    null,
                                    encryptedData = res.encryptedData,
                                    sessionID = res.sessionID,
                                    clientR = certClientRequest,
                                    serverR = certServerRandom
                                ).certificate?.let {
                                    // Completion is called only when a certificate could be
                                    // rebuilt; if certificate is null, this success branch reports
                                    // nothing.
                                    completion(MagicMRSResult(0, ""), it)
                                }
                            }
                            .onFailure { result ->
                                completion(result, null)
                            }
                            .onError { result ->
                                completion(result, null)
                            }
                    },
                    onResult = { result ->
                        completion(result, null)
                    }
                )
            }
        }

        if (worker?.isAlive == false) {
            worker?.start()
        }
    }

    /**
     * 가져오기 요청을 수신한 모듈에 가져오기 취소를 요청한다.
     */
    fun cancelImport(isLoading: Boolean) {
        // Interrupting and disconnecting happen only when the worker is still running and a
        // connection exists; otherwise the call does nothing to them.
        worker?.let {
            if (it.isAlive) {
                if (::client.isInitialized) {
                    it.interrupt()
                    client.disconnectAsync(isLoading)
                }
            }
        }

        // The reference is cleared only if the interrupt flag still reads true; otherwise it stays
        // until the next flow replaces it.
        if (worker?.isInterrupted == true) {
            worker = null
        }
    }

    /**
     * QR 이미지 크기를 설정한다.
     */
    fun setDisplaySize(width: Int, height: Int) {
        this.displayWidth = width
        this.displayHeight = height
    }

    /**
     * 대기화면에 표시될 QR 정보를 전달한다.
     * @param sessionId QR 연결 정보 식별자
     * @param timeout QR 연결 만료 시간
     * @param imageCompletion QR 정보를 전달할 콜백
     */
    private fun showDisplayInfo(
        sessionId: String,
        timeout: Int,
        imageCompletion: (MRSDisplayInfo) -> Unit
    ) {
        // In loading mode the callback receives only the timeout and session id, with no QR
        // string.
        if (Settings2.isLoading) {
            val displayInfo = MRSDisplayInfo(timeout, sessionId)
            imageCompletion(displayInfo)

            return
        }

        // The QR string is derived from the session id alone.
        val imageString = QrCodeData(sessionId).qrString

        imageCompletion(MRSDisplayInfo(timeout, sessionId, imageString, null))
    }

    /**
     * Wraps any message in Request2 and serializes it; exceptions raised here reach the try blocks
     * of the calling methods.
     */
    private fun requestJson(message: NetworkMessage): JsonElement {
        val request = Request2(message)

        return request.toJson()
    }
}
