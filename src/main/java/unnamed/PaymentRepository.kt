/*
 * Wraps payment calls for one-time codes (OTC), payment results, sign images, FDS info, a senior
 * check and terms agreement as suspend functions that each return a single response. Every
 * function suspends in suspendCancellableCoroutine, launches its work on a new IO or Default
 * scope, and resumes the caller from there. One group builds request bodies and calls request
 * methods on the injected AppPreferenceStore, wrapping the reply through requestBaseResponse or
 * requestQRResponse. The other group builds SAPCMM request objects, collects the Flow returned by
 * ApiService and turns outcomes into ApcResponse or ApcResponseType. Functions such as requestOTC,
 * requestPaymentResult and requestOtc only choose which of these calls to run, from a flag or a
 * token, and the top-level extensions reach the injected objects through the public accessors.
 */
package unnamed

import android.text.TextUtils
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentRepository @Inject constructor(
    @JvmField val paymentApi: AppPreferenceStore,
    @JvmField val clientConfig: ApiService
) {
    /**
     * Used by the top-level extensions at the end of the file to reach the two injected objects;
     * the companion offers the same values in a form that takes the repository as an argument.
     */
    fun getPaymentApi(): AppPreferenceStore = paymentApi
    fun getClientConfig(): ApiService = clientConfig
    /**
     * Private aliases: appPreferenceStore is the same object as paymentApi, and apiService the
     * same as clientConfig, so code using either name talks to one instance. Extensions outside
     * the class cannot see these aliases.
     */
    private val appPreferenceStore: AppPreferenceStore get() = paymentApi
    private val apiService: ApiService get() = clientConfig

    /**
     * Chooses one of three OTC requests and suspends until the chosen one returns. retry is
     * checked first, so retry=true always takes the third-party request, even with an empty token.
     * Otherwise TextUtils.isEmpty, which treats null and empty alike, sends an empty token to
     * requestPaymentOTC and any other token to requestPaymentOtcQR. Example: retry=false with
     * token "T1" gives the QR request; retry=false with "" gives the plain barcode request.
     */
    suspend fun requestOTC(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String = StringDecoder.decodeCompact(
            -1485777192,
            byteArrayOf(),
            175453346,
            -1190574448,
            false
        ),
        retry: Boolean = StringDecoder.decode(
            -2086815842,
            1976976036,
            596647006,
            byteArrayOf(),
            false
        ).toInt() > 0
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.IO).launch() {
            // All three calls are positional with four or five strings, so they bind to the member
            // functions of these names, not to the same-named extensions further down.
            val res = if (retry)
                this@PaymentRepository.requestThirdPartyPaymentOTC(
                    userID,
                    orderID,
                    driverID,
                    pasargadToken,
                    retry
                )
            else if (TextUtils.isEmpty(pasargadToken))
                this@PaymentRepository.requestPaymentOTC(
                    userID,
                    orderID,
                    driverID,
                    pasargadToken
                )
            else
                this@PaymentRepository.requestPaymentOtcQR(
                    userID,
                    orderID,
                    driverID,
                    pasargadToken
                )
            // Resumed once, on the IO coroutine, after the chosen call has itself resumed, so the
            // caller sees exactly the response of that one request.
            cont.resume(res)
        }
    }

    /**
     * Always takes the third-party path whatever the token is; retry is passed through as the
     * multi argument of requestThirdPartyPaymentOTC.
     */
    suspend fun requestThirdPayOTC(
        userID: String,
        orderID: String,
        driverID: String, pasargadToken: String,
        retry: Boolean = StringDecoder.decode(
            -2086815842,
            1976976036,
            596647006,
            byteArrayOf(),
            false
        ).toInt() > 0
    ) = suspendCancellableCoroutine { cont ->

        CoroutineScope(Dispatchers.IO).launch {
            val res = this@PaymentRepository.requestThirdPartyPaymentOTC(
                userID,
                orderID,
                driverID,
                pasargadToken,
                retry
            )
            cont.resume(res)
        }
    }

    /**
     * Builds a barcode OTC body from order, user and driver IDs plus the app version and a
     * platform string. It sends the body to baseUrl plus CONST_PATH with REQUEST_OTC_TYPE,
     * generated headers and the stored token, and hands the call to requestBaseResponse before
     * resuming the caller from the Default dispatcher.
     */
    suspend fun requestPaymentOTC(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String = StringDecoder.decodeCompact(
            -1485777192,
            byteArrayOf(),
            175453346,
            -1190574448,
            false
        )
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = PaymentOtcRequestBody(
                BarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )

            // HeaderUtil.generateHeaders() is called for every request, and the token is read from
            // paymentApi at call time, so a token changed between calls is picked up by the next
            // one.
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtc(
                    paymentApi.baseUrl.plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }

    }

    /**
     * Differs from requestPaymentOTC in three ways: the body is the third-party type, the token
     * travels inside that body as its last field, and the type constant is REQUEST_OTC_TYPE_V3.
     * merchantID fills the slot that driverID fills in the other bodies.
     */
    suspend fun requestThirdPartyPaymentOTC(
        userID: String,
        orderID: String,
        merchantID: String, pasargadToken: String,
        multi: Boolean = StringDecoder.decode(
            -2086815842,
            1976976036,
            596647006,
            byteArrayOf(),
            false
        ).toInt() > 0
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = ThirdPartyPaymentOtcRequestBody(
                ThirdPartyBarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    merchantID,
                    pasargadToken
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestThirdPartyPaymentOtc(
                    paymentApi.baseUrl.plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE_V3,
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }

    }

    /**
     * QR form of requestPaymentOTC: the body type is PaymentOtcRequestBodyQR, the path suffix is
     * CONST_SECOND rather than CONST_PATH, and an extra "1" argument goes between the type
     * constant and the headers.
     */
    suspend fun requestPaymentOtcQR(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String = StringDecoder.decodeCompact(
            -1485777192,
            byteArrayOf(),
            175453346,
            -1190574448,
            false
        )
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = PaymentOtcRequestBodyQR(
                BarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )

            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtcQR(
                    paymentApi.baseUrl.plus(CONST_SECOND),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    "1",
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }

    }

    /**
     * Asks for the outcome of a barcode OTC by resending the same body that requestPaymentOTC
     * builds, together with REQUEST_CODE. It shares REQUEST_OTC_TYPE and CONST_PATH with the
     * issuing request, so the two calls differ only in the request method and the code argument.
     */
    suspend fun requestPaymentOtcResult(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String,
        REQUEST_CODE: String
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = PaymentOtcRequestBody(
                BarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtcResult(
                    paymentApi.baseUrl.plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    REQUEST_CODE, HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }
    }

    /**
     * Result query for third-party OTCs; it pairs with requestThirdPartyPaymentOTC by reusing its
     * body type with the token inside, REQUEST_OTC_TYPE_V3 and CONST_PATH, and adds requestCode to
     * the call.
     */
    suspend fun requestThirdPartyCardPaymentOtcResult(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String,
        requestCode: String
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = ThirdPartyPaymentOtcRequestBody(
                ThirdPartyBarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    driverID,
                    pasargadToken
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestThirdPartyPaymentOtcResult(
                    paymentApi.baseUrl.plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE_V3,
                    requestCode,
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }
    }

    /**
     * QR result query. Of the first group it is the only function whose reply goes through
     * requestQRResponse instead of requestBaseResponse, in keeping with its QR-specific request
     * method, the CONST_SECOND path and the extra "1" argument, which sits after requestCode.
     */
    suspend fun requestPaymentOtcResultQR(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String,
        requestCode: String
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            val reqBody = PaymentOtcRequestBodyQR(
                BarcodePayOtcData(
                    "EXAMPLEPAY",
                    paymentApi.versionName,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )
            val res = QuasarixRepository.requestQRResponse(
                paymentApi.requestPaymentOtcResultQR(
                    paymentApi.baseUrl.plus(CONST_SECOND),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    requestCode,
                    "1",
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }
    }

    /**
     * Applies the same three-way choice as requestOTC to result queries: retry is checked first,
     * then an empty or null token selects the barcode result and any other token the QR result.
     * With the retry and token values given to requestOTC, the query goes to the same family that
     * issued the code.
     */
    suspend fun requestPaymentResult(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String,
        requestCode: String,
        retry: Boolean = StringDecoder.decode(
            -2086815842,
            1976976036,
            596647006,
            byteArrayOf(),
            false
        ).toInt() > 0
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.IO).launch {
            val res = if (retry)
                this@PaymentRepository.requestThirdPartyCardPaymentOtcResult(
                    userID, orderID, driverID, pasargadToken, requestCode)
            else if (TextUtils.isEmpty(pasargadToken))
                this@PaymentRepository.requestPaymentOtcResult(
                    userID, orderID, driverID, pasargadToken, requestCode)
            else
                this@PaymentRepository.requestPaymentOtcResultQR(
                    userID, orderID, driverID, pasargadToken, requestCode)
            cont.resume(res)
        }
    }

    /**
     * Third-party result query with no branching; it gives the same result as requestPaymentResult
     * called with retry=true.
     */
    suspend fun requestThirdPartyPaymentResult(
        userID: String,
        orderID: String,
        driverID: String,
        pasargadToken: String,
        requestCode: String
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.IO).launch {

            val res = this@PaymentRepository.requestThirdPartyCardPaymentOtcResult(
                userID, orderID, driverID, pasargadToken, requestCode)
            cont.resume(res)

        }
    }


    /**
     * Looks up the fast-payment agreement for one user ID, using REQUEST_FAST_CHECK_TYPE on the
     * CONST_PATH endpoint and the same header and token handling as the OTC requests.
     */
    suspend fun requestSearchFastPaymentAgreement(
        userID: String,
        test: Boolean
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
            // Only user_id is set by name; any other fields of the agreement data keep their
            // default values.
            val reqBody = BarcodeFastPaymentAgreementRequestBody(
                BarcodeFastPaymentAgreementData(user_id = userID)
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestSearchFastPaymentAgreement(
                    paymentApi.baseUrl.plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_FAST_CHECK_TYPE,
                    HeaderUtil.generateHeaders(),
                    paymentApi.token
                )
            )
            cont.resume(res)
        }
    }

    /**
     * Holds static accessors for the file-level extensions and the two path suffixes that the
     * first group appends to baseUrl.
     */
    companion object {
        // otcAkVerDvC of the barcode / QR OTC request (values not shown)
        const val OTC_VER_BARCODE = ""
        const val OTC_VER_DEFAULT = ""

        /**
         * Returns the same object as the member getPaymentApi(); requestPaymentOtcResult reaches
         * the repository through this form, passing this@requestPaymentOtcResult.
         */
        fun getPaymentApi(repository: PaymentRepository): AppPreferenceStore = repository.paymentApi

        fun getClientConfig(repository: PaymentRepository): ApiService = repository.clientConfig

        /**
         * Computed once when the companion is initialised, then shared by the barcode,
         * third-party, result and agreement requests of the first group.
         */
        private val CONST_PATH = StringDecoder.decode(
            -431148485,
            1182949872,
            1613371882,
            byteArrayOf(),
            false
        )

        /**
         * Path suffix for the two QR requests, requestPaymentOtcQR and requestPaymentOtcResultQR;
         * like CONST_PATH it is computed once at companion initialisation.
         */
        private val CONST_SECOND = StringDecoder.decodeKeyed(
            524391618,
            1006743599,
            byteArrayOf(-101, -66),
            1323243319,
            -762335246,
            false
        )
    }


    /**
     * Asks the SAPCMM0301S01 service whether a sign image exists and returns its message. On
     * success a null message becomes an empty string, and the existence flag is true only when the
     * returned code equals a fixed value, ignoring case; a null code is read as an empty string
     * and so gives false. A failure comes back as success=false with the failure object attached.
     */
    suspend fun requestPaymentSignImage(
        signImgPrenYnInqr: String =
            STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false)
    ): ApcResponseType<SignImageInfo> = suspendCancellableCoroutine { continuation ->

        val blockingCoroutineScope = CoroutineScope(Dispatchers.IO)
        // The scope is created on each call and held only in this local, so the launched work is
        // not tied to the caller's coroutine.
        blockingCoroutineScope.launch {
            // The first constructor argument is the preference store itself; the encoded token is
            // read fresh and sent as data, and the argument is sent as nonce.
            val param = SAPCMM0301S01Req(
                appPreferenceStore,
                data = appPreferenceStore.getEncodedToken(),
                nonce = signImgPrenYnInqr
            )
            Logger.log(STLcnt.STLcoj(byteArrayOf(), -1058305094, 1589294887, -1419579439, false))

            // collectLatest cancels the handling of a value when a newer one arrives. Together
            // with the isActive checks, only the first result whose handling finishes resumes the
            // caller; a second resume of the same continuation would throw, and isActive is false
            // once it has resumed.
            apiService.request0301S01(param).collectLatest { result ->
                result.handleResultWithDefaults(
                    onSuccess = {
                        Logger.log("onSuccess: $it")
                        val data = SignImageInfo(
                            signImgCn = it?.signMsgCn.orEmpty(),
                            isExistSignImage = it?.prenSignImgExstYn.orEmpty().compareTo(
                                STLcnt.STLcog(byteArrayOf(22), -1508663344, -445359234, false),
                                ignoreCase = true
                            ) == 0
                        )
                        val response = ApcResponseType(success = true, data = data)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        Logger.log("onFailure: ${it.msgCode} / ${it.message}")
                        val response = ApcResponseType<SignImageInfo>(success = false, apcFailure = it)
                        if (continuation.isActive) continuation.resume(response)
                    }
                )
            }

        }
    }

    /**
     * Sends ten values to SAPCMM0502I01 and returns the raw success payload, or the failure, as an
     * ApcResponse. Most arguments have defaults, so a caller can pass only service code, result
     * string and natip. The mapping to info fields is by position: service code, result and natip
     * are info1 to info3, the card ID is info4, and the encoded token is inserted as info5 before
     * the amount and store fields.
     */
    suspend fun requestSendFdsInfo(
        cdnoId: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false),
        serviceCode: String,
        resultStr: String,
        natip: String,
        payAmount: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false),
        storeNo: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false),
        submallBussNo: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false),
        storeBussNo: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false),
        spacdRmtCtr: String = STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->

        val blockingCoroutineScope = CoroutineScope(Dispatchers.IO)
        blockingCoroutineScope.launch {
            val param = SAPCMM0502I01Req(
                appPreferenceStore,
                info1 = serviceCode,
                info2 = resultStr,
                info3 = natip,
                info4 = cdnoId,
                info5 = appPreferenceStore.getEncodedToken(),
                info6 = payAmount,
                info7 = storeNo,
                info8 = submallBussNo,
                info9 = storeBussNo,
                info10 = spacdRmtCtr
            )
            // The logged value is read back from the built request's svo, not from the arguments.
            Logger.log("requestFdsInfo: ${param.svo.cstMngtNo}")
            apiService.request0502I01(param).collectLatest { result ->
                result.handleResultWithDefaults(
                    onSuccess = {
                        Logger.log("onSuccess: $it")
                        val data = it
                        val response = ApcResponse(success = true, data = data)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        Logger.log("onFailure: ${it.msgCode} / ${it.message}")
                        val response = ApcResponse(success = false, apcFailure = it)
                        if (continuation.isActive) continuation.resume(response)
                    }
                )
            }
        }
    }

    /**
     * Sends rrno to SAPCMM0204S02 and returns the payload or the failure as an ApcResponse. Unlike
     * the other Flow calls it uses collect, so each emission is handled to completion in order;
     * the isActive checks still let only the first one resume the caller.
     */
    suspend fun requestCheckSenior(rrno: String): ApcResponse = suspendCancellableCoroutine { continuation ->

        val blockingCoroutineScope = CoroutineScope(Dispatchers.IO)
        blockingCoroutineScope.launch {
            val param = SAPCMM0204S02Req(
                appPreferenceStore,
                rrno
            )
            apiService.request0204S02(param).collect { result ->
                result.handleResultWithDefaults(
                    onSuccess = {
                        val response = ApcResponse(success = true, data = it)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        val response = ApcResponse(success = false, apcFailure = it)
                        if (continuation.isActive) continuation.resume(response)
                    }
                )
            }
        }
    }

    /**
     * 결제 동의 상태 및 간편결제 정보를 조회한다. (SAPCMM0303S02)
     */
    suspend fun checkTermsAgreement(
        termsId: String?,
        isCreateSession: Boolean
    ): ApcResponseType<BarcodeFastPaymentAgreementData> = suspendCancellableCoroutine { continuation ->
        val job = CoroutineScope(Dispatchers.IO).launch {
            // A null termsId is sent as an empty string. The fourth field is a fixed value from
            // STLcnt, and the fifth switches between two fixed values depending on
            // isCreateSession.
            val form = SAPCMM0303S02Req(
                paymentApi,
                paymentApi.getEncodedToken(),
                termsId.orEmpty(),
                STLcnt.STLcol(-1878711939, -1666456381, byteArrayOf(), -404215189, false),
                if (isCreateSession) STLcnt.STLcom(-1752564709, -1654015989, 1010317445, byteArrayOf(-19), false)
                else STLcnt.STLcop(-894004171, -891735437, byteArrayOf(-61), -1059598419, 531702902, false)
            )
            Logger.log(message = "requestSearchFastPaymentAgreement id: $termsId / ses: $isCreateSession")

            // On success isAgree is true only when spacdPrvAgYn equals a fixed code ignoring case,
            // and session copies sesInfCn. Failures here go through handleResult to
            // FastPaymentAgreementFailureCallback, an object given the continuation, rather than
            // an inline lambda.
            clientConfig.request0303S02(form).asOutcomes().collectLatest { outcome ->
                outcome.handleResult(
                    onSuccess = { res ->
                        Logger.log(message = "requestSearchFastPaymentAgreement Result: $res")
                        val data = BarcodeFastPaymentAgreementData(
                            isAgree = res.spacdPrvAgYn.compareTo(
                                STLcnt.STLcog(byteArrayOf(113), -1801676606, -1273185375, false),
                                ignoreCase = true
                            ) == 0,
                            session = res.sesInfCn
                        )
                        if (continuation.isActive) continuation.resume(ApcResponseType(success = true, data = data))
                    },
                    onError = FastPaymentAgreementFailureCallback(continuation)
                )
            }
        }
        // Ties the launched job to the caller: cancelling the waiting coroutine cancels the job
        // and stops the Flow collection. If the caller is already cancelled when this line runs,
        // the handler is invoked at once.
        continuation.invokeOnCancellation { job.cancel() }
    }

    /**
     * Issues a barcode or QR OTC for a card and session and returns the result with success, data
     * and failure copied into a new ApcResponseType. isBarcode alone selects the request; the four
     * strings go unchanged to either one.
     */
    suspend fun requestOtc(
        cdnoId: String,
        sesInfCn: String,
        ctfMthC: String,
        gppsNatvIdc: String,
        isBarcode: Boolean
    ): ApcResponseType<BarcodePaymentOtcData> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val resultType = if (isBarcode) {
                requestPaymentOtc(
                    cdnoId = cdnoId,
                    sesInfCn = sesInfCn,
                    ctfMthC = ctfMthC,
                    gppsNatvIdc = gppsNatvIdc,
                )
            } else {
                // The named argument cdnoId does not exist on the member
                // requestPaymentOtcQR(userID, …), so this call resolves to the private extension
                // of the same name. A positional call with four strings would reach the member
                // instead.
                requestPaymentOtcQR(
                    cdnoId = cdnoId,
                    sesInfCn = sesInfCn,
                    ctfMthC = ctfMthC,
                    gppsNatvIdc = gppsNatvIdc,
                )
            }

            val res = ApcResponseType<BarcodePaymentOtcData>(resultType.success, resultType.data, apcFailure = resultType.apcFailure)

            // Resume the waiting caller only while it is still active
            val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
            // The continuation supplied by suspendCancellableCoroutine is a
            // CancellableContinuation, so execution reaches the isActive check, and a caller that
            // is no longer active is not resumed.
            if (target !is CancellableContinuation) {
                throw SafeResumeException(STLcnt.STLcoh(-1553686198, byteArrayOf(), -308228298, false))
            }
            if (target.isActive) {
                target.resumeWith(Result.success(res))
            }
        }
    }

    /**
     * OTC 결제 요청 (SAPCMM0206S01)
     */
    suspend fun requestPaymentOtc(
        cdnoId: String,
        sesInfCn: String,
        ctfMthC: String,
        gppsNatvIdc: String = ""
    ): ApcResponseType<BarcodePaymentOtcData> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val encodedToken = paymentApi.getEncodedToken()
            // The request takes its arguments in a different order from the function: session
            // first, then card ID, gppsNatvIdc and ctfMthC.
            val req = SAPCMM0206S01Req(paymentApi, encodedToken, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)
            Logger.log(message = STLcnt.STLcoh(-135372279, byteArrayOf(), 455789891, false))

            // On success the fields of the 0206S01 reply fill the first fifteen slots of
            // BarcodePaymentOtcData in order. The last two, which requestThirdPartyPaymentOtc
            // fills with QR and dealing data, are left blank here.
            clientConfig.request0206S01(req).asOutcomes().collectLatest { outcome ->
                outcome.handleResultWithDefaults(
                    onSuccess = { it ->
                        val data = BarcodePaymentOtcData(
                            it.uid, it.gppsNatvIdc, it.shopName, it.sesInfCn, it.amount, it.ctfMthC, it.orderNum, it.otcNo,
                            it.cstMngtNo, it.channelId, it.otcWktc, it.cdnoId, it.otcIsAkDtm, it.aprRsInqrStrtDtm,
                            it.aprRsInqrEndDtm, "", ""
                        )
                        if (continuation.isActive) continuation.resume(ApcResponseType(success = true, data = data))
                    },
                    onFailure = {
                        if (continuation.isActive) continuation.resume(ApcResponseType<BarcodePaymentOtcData>(success = false, apcFailure = it))
                    }
                )
            }
        }
    }

    /**
     * Thin wrapper over requestThirdPartyPaymentOtc. It waits for that call on a separate IO
     * coroutine, passes isBarcode through unchanged, and copies success, data and failure into a
     * new ApcResponseType.
     */
    suspend fun requestThirdPayOtc(
        oacdCdcoDvC: String,
        oacdCnfmCardId: String,
        sesInfCn: String,
        ctfMthC: String,
        isBarcode: Boolean
    ): ApcResponseType<BarcodePaymentOtcData> = suspendCancellableCoroutine { cancellableContinuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val response = requestThirdPartyPaymentOtc(oacdCdcoDvC, oacdCnfmCardId, sesInfCn, ctfMthC, isBarcode)
            val responseType = ApcResponseType(
                success = response.success,
                data = response.data,
                apcFailure = response.apcFailure
            )
            val continuation: Continuation<ApcResponseType<BarcodePaymentOtcData>> = cancellableContinuation
            // As in requestOtc, this check passes for the continuation that
            // suspendCancellableCoroutine provides; the isActive test below then decides whether
            // the caller is resumed.
            if (continuation !is CancellableContinuation<*>) {
                throw SafeResumeException(
                    StringDecoder.decodeAfterFour(1982514287, 1272915839, 1244370067, 1223616052, byteArrayOf(), false)
                )
            }
            // The response is handed back only while the continuation can still be resumed.
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(responseType)
            }
        }
    }

    /**
     * 제휴카드 OTC 요청 (SAPCMM1301S01)
     */
    suspend fun requestThirdPartyPaymentOtc(
        oacdCdcoDvC: String,
        oacdCnfmCardId: String,
        sesInfCn: String,
        ctfMthC: String,
        isBarcode: Boolean
    ): ApcResponseType<BarcodePaymentOtcData> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val data = SAPCMM1301S01Req(paymentApi)
            data.apply {
                // cstMngtNo receives the encoded token, the same value the other SAPCMM requests
                // are given from getEncodedToken().
                cstMngtNo = paymentApi.getEncodedToken()
                this.oacdCdcoDvC = oacdCdcoDvC
                this.oacdCnfmCardId = oacdCnfmCardId
                this.sesInfCn = sesInfCn
                this.ctfMthC = ctfMthC
                // isBarcode affects only otcAkVerDvC; the card company code, card ID, session and
                // authentication method are copied from the arguments unchanged.
                otcAkVerDvC = if (isBarcode) {
                    OTC_VER_BARCODE
                } else {
                    OTC_VER_DEFAULT
                }
            }
            Logger.log(message = StringCipher.decryptFourKey(byteArrayOf(), 220646231, 947370138, 1271000454, -2074012897, false))

            // The 1301S01 reply has nullable fields, and each used field is turned into an empty
            // string if null. Only otcNo, otcWktc, otcIsAkDtm, qrStlmInf and oacdDlngIdno are
            // carried, in slots 8, 11, 13, 16 and 17; the other twelve slots are blank strings.
            clientConfig.request1301S01(data).asOutcomes().collectLatest { outcome ->
                outcome.handleResultWithDefaults(
                    onSuccess = { resp ->
                        val result = BarcodePaymentOtcData(
                            "", "", "", "", "", "", "",
                            resp.otcNo.orEmpty(),
                            "", "",
                            resp.otcWktc.orEmpty(),
                            "",
                            resp.otcIsAkDtm.orEmpty(),
                            "", "",
                            resp.qrStlmInf.orEmpty(),
                            resp.oacdDlngIdno.orEmpty()
                        )
                        if (continuation.isActive) continuation.resume(ApcResponseType(success = true, data = result))
                    },
                    onFailure = {
                        if (continuation.isActive) continuation.resume(ApcResponseType<BarcodePaymentOtcData>(success = false, apcFailure = it))
                    }
                )
            }
        }
    }
}

/**
 * OTC QR 결제 요청 (SAPCMM0206S02). An extension: the member requestPaymentOtcQR(userID, orderID, driverID, pasargadToken)
 * holds the same parameter types.
 */
private suspend fun PaymentRepository.requestPaymentOtcQR(
    cdnoId: String,
    sesInfCn: String,
    ctfMthC: String,
    gppsNatvIdc: String
): ApcResponseType<BarcodePaymentOtcData> = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        // A top-level extension cannot see the private appPreferenceStore and apiService aliases,
        // so it goes through the public accessors.
        val clientConfig = getClientConfig()
        val paymentApi = getPaymentApi()
        val encodedToken = getPaymentApi().getEncodedToken()
        // Uses the same argument order as the 0206S01 request in requestPaymentOtc: session, card
        // ID, gppsNatvIdc, then ctfMthC.
        val req = SAPCMM0206S02Req(paymentApi, encodedToken, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)
        Logger.log(message = STLcnt.STLcog(byteArrayOf(), 151247443, -1648849775, false))

        // Each outcome is handed to a new OtcQrFlowCollector wrapping the continuation; that
        // collector, not this function, decides how success and failure resume the caller.
        clientConfig.request0206S02(req).asOutcomes().collectLatest { outcome ->
            OtcQrFlowCollector(continuation).emit(outcome)
        }
    }
}

/**
 * 결제 결과 조회: barcode (SAPCMM0207S02) or QR (SAPCMM0207S03). An extension: the member
 * requestPaymentResult(userID, orderID, driverID, pasargadToken, requestCode, retry) holds the same parameter types.
 */
suspend fun PaymentRepository.requestPaymentResult(
    cdnoId: String,
    otcNumber: String,
    otcIssueDateTime: String,
    startDate: String,
    endDate: String,
    oacoCvC: Boolean
): ApcResponseType<PaymentResultData> = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        // Barcode and QR payments are queried through different requests
        val response = if (oacoCvC) {
            // The named arguments select the private extension requestPaymentOtcResult, because
            // the member of that name takes userID, orderID, driverID, the token and REQUEST_CODE.
            requestPaymentOtcResult(
                cdnoId = cdnoId, otcNo = otcNumber, otcIsAkDtm = otcIssueDateTime,
                aprRsInqrStrtDtm = startDate, aprRsInqrEndDtm = endDate
            )
        } else {
            // The named arguments likewise bind to the private QR extension rather than the member
            // requestPaymentOtcResultQR(userID, …, requestCode).
            requestPaymentOtcResultQR(
                cdnoId = cdnoId, otcNo = otcNumber, otcIsAkDtm = otcIssueDateTime,
                aprRsInqrStrtDtm = startDate, aprRsInqrEndDtm = endDate
            )
        }
        // The payload is converted with toPaymentResultData only when present; a null payload
        // stays null, and the failure object is carried over unchanged.
        val result = ApcResponseType<PaymentResultData>(
            success = response.success,
            data = response.data?.toPaymentResultData(),
            apcFailure = response.apcFailure
        )
        val target: Continuation<ApcResponseType<PaymentResultData>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeStr7(2024530977, 1193740848, 856442572, byteArrayOf(), false))
        }
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}

/**
 * Asks for a barcode payment result by card ID, OTC number, issue time and a time window
 * (SAPCMM0207S02). The repository's objects are reached through the companion accessors. On
 * success six approval fields are copied as they arrive; failures go to OtcResultFailureCallback,
 * which holds the continuation.
 */
private suspend fun PaymentRepository.requestPaymentOtcResult(
    cdnoId: String,
    otcNo: String,
    otcIsAkDtm: String,
    aprRsInqrStrtDtm: String,
    aprRsInqrEndDtm: String
): ApcResponseType<OtcPaymentResult> = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        val apiService = PaymentRepository.getClientConfig(this@requestPaymentOtcResult)
        val req = SAPCMM0207S02Req(
            PaymentRepository.getPaymentApi(this@requestPaymentOtcResult),
            PaymentRepository.getPaymentApi(this@requestPaymentOtcResult).getEncodedToken(),
            cdnoId,
            otcNo,
            otcIsAkDtm,
            aprRsInqrStrtDtm,
            aprRsInqrEndDtm
        )
        Logger.log(message = StringDecoder.decode(byteArrayOf(), -423775934, 1190484344, -240922092, -1349684645, false))
        apiService.request0207S02(req).asOutcomes().collectLatest { outcome ->
            outcome.handleResultWithDefaults(
                onSuccess = { resp ->
                    Logger.log(message = "onSuccess: $resp")
                    val result = OtcPaymentResult(resp.aprno, resp.aprAm, resp.aprDt, resp.aprHh, resp.mrcNm, resp.rspC)
                    if (continuation.isActive) continuation.resume(ApcResponseType(success = true, data = result))
                },
                onFailure = OtcResultFailureCallback(continuation)
            )
        }
    }
}

/**
 * QR counterpart using SAPCMM0207S03 with the same argument order. Each outcome from collect goes
 * to a new OtcResultCollector holding the continuation, which does the resuming.
 */
private suspend fun PaymentRepository.requestPaymentOtcResultQR(
    cdnoId: String,
    otcNo: String,
    otcIsAkDtm: String,
    aprRsInqrStrtDtm: String,
    aprRsInqrEndDtm: String
): ApcResponseType<PaymentOtcResult> = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        val apiService = getClientConfig()
        val req = SAPCMM0207S03Req(
            getPaymentApi(),
            getPaymentApi().getEncodedToken(),
            cdnoId,
            otcNo,
            otcIsAkDtm,
            aprRsInqrStrtDtm,
            aprRsInqrEndDtm
        )
        Logger.log(message = StringDecoder.decodeStr9(-549811045, 1166646489, 164125169, 548956239, byteArrayOf(), false))
        val outcomeFlow = apiService.request0207S03(req).asOutcomes()
        outcomeFlow.collect { OtcResultCollector(continuation).invoke(it) }
    }
}

/**
 * 제휴카드 결제 결과 조회 (SAPCMM1504S01). An extension: the member
 * requestThirdPartyPaymentResult(userID, orderID, driverID, pasargadToken, requestCode) holds the same parameter types.
 */
suspend fun PaymentRepository.requestThirdPartyPaymentResult(
    oacdCdcoDvC: String,
    oacdCnfmCardId: String,
    otcNumber: String,
    otcIssueDateTime: String,
    dealingId: String
): ApcResponseType<PaymentResultData> = suspendCancellableCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        val clientConfig = getClientConfig()
        // apply sets the fields after construction; cstMngtNo gets the encoded token as in the
        // 1301S01 OTC request, and dealingId is sent as oacdDlngIdno, the field name the 1301S01
        // reply also carries.
        val request = SAPCMM1504S01Req(getPaymentApi()).apply {
            cstMngtNo = getPaymentApi().getEncodedToken()
            this.oacdCdcoDvC = oacdCdcoDvC
            this.oacdCnfmCardId = oacdCnfmCardId
            otcNo = otcNumber
            otcIsAkDtm = otcIssueDateTime
            oacdDlngIdno = dealingId
        }
        Logger.log(message = STLcnt.STLcop(-1513097170, 1403132867, byteArrayOf(), -2112988053, -1410990748, false))
        // Each nullable reply field becomes an empty string before OtcPaymentResult is built, and
        // the result is converted to PaymentResultData before the caller is resumed.
        clientConfig.request1504S01(request).asOutcomes().collectLatest { outcome ->
            outcome.handleResultWithDefaults(
                onSuccess = { resp ->
                    val result = OtcPaymentResult(
                        resp.aprno.orEmpty(), resp.aprAm.orEmpty(), resp.aprDt.orEmpty(),
                        resp.aprHh.orEmpty(), resp.mrcNm.orEmpty(), resp.rspC.orEmpty()
                    )
                    if (continuation.isActive) continuation.resume(ApcResponseType(success = true, data = result.toPaymentResultData()))
                },
                onFailure = {
                    if (continuation.isActive) continuation.resume(ApcResponseType<PaymentResultData>(success = false, apcFailure = it))
                }
            )
        }
    }
}

// The approval (aprno, aprDt, aprHh, mrcNm, rspC) as BarcodeManager and the on-site payment screen read it.
private fun BarcodePaymentOtcResultData.toPaymentResultData() = PaymentResultData(
    oacoMsgGenrIzaCd = rspC,
    tradingDate = aprDt,
    tradingTime = aprHh,
    fastId = aprno,
    companyName = mrcNm
)
