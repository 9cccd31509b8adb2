package unnamed

import android.text.TextUtils
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentRepository @Inject constructor(
    @JvmField val paymentApi: AppPreferenceStore,
    @JvmField val clientConfig: ApiService
) {
    fun getPaymentApi(): AppPreferenceStore = paymentApi
    fun getClientConfig(): ApiService = clientConfig
    private val appPreferenceStore: AppPreferenceStore get() = paymentApi
    private val apiService: ApiService get() = clientConfig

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
            cont.resume(res)
        }
    }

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


    suspend fun requestSearchFastPaymentAgreement(
        userID: String,
        test: Boolean
    ) = suspendCancellableCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch {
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

    companion object {
        fun getPaymentApi(repository: PaymentRepository): AppPreferenceStore = repository.paymentApi

        fun getClientConfig(repository: PaymentRepository): ApiService = repository.clientConfig

        private val CONST_PATH = StringDecoder.decode(
            -431148485,
            1182949872,
            1613371882,
            byteArrayOf(),
            false
        )

        private val CONST_SECOND = StringDecoder.decodeKeyed(
            524391618,
            1006743599,
            byteArrayOf(-101, -66),
            1323243319,
            -762335246,
            false
        )
    }


    suspend fun requestPaymentSignImage(
        signImgPrenYnInqr: String =
            STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false)
    ): ApcResponseType<SignImageInfo> = suspendCancellableCoroutine { continuation ->

        val blockingCoroutineScope = CoroutineScope(Dispatchers.IO)
        blockingCoroutineScope.launch {
            val param = SAPCMM0301S01Req(
                appPreferenceStore,
                data = appPreferenceStore.getEncodedToken(),
                nonce = signImgPrenYnInqr
            )
            Logger.log(STLcnt.STLcoj(byteArrayOf(), -1058305094, 1589294887, -1419579439, false))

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
}
