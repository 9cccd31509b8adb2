package unnamed

import android.text.TextUtils
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentRepository @Inject constructor(
    private val paymentApi: AppPreferenceStore,
    private val clientConfig: ApiService
) {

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

    private suspend fun requestPaymentOTC(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )

            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtc(
                    clientConfig.getHost().plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }

    }

    private suspend fun requestThirdPartyPaymentOTC(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    merchantID,
                    pasargadToken
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestThirdPartyPaymentOtc(
                    clientConfig.getHost().plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE_V3,
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }

    }

    private suspend fun requestPaymentOtcQR(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )

            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtcQR(
                    clientConfig.getHost().plus(CONST_SECOND),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    "1",
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }

    }

    private suspend fun requestPaymentOtcResult(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestPaymentOtcResult(
                    clientConfig.getHost().plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    REQUEST_CODE, HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }
    }

    private suspend fun requestThirdPartyCardPaymentOtcResult(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    driverID,
                    pasargadToken
                )
            )
            val res = QuasarixRepository.requestBaseResponse(
                paymentApi.requestThirdPartyPaymentOtcResult(
                    clientConfig.getHost().plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE_V3,
                    requestCode,
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }
    }

    private suspend fun requestPaymentOtcResultQR(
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
                    BuildConfig.VERSION_NAME,
                    "android",
                    orderID,
                    userID,
                    driverID
                )
            )
            val res = QuasarixRepository.requestQRResponse(
                paymentApi.requestPaymentOtcResultQR(
                    clientConfig.getHost().plus(CONST_SECOND),
                    reqBody,
                    AppPreferenceStore.REQUEST_OTC_TYPE,
                    requestCode,
                    "1",
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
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
                    clientConfig.getHost().plus(CONST_PATH),
                    reqBody,
                    AppPreferenceStore.REQUEST_FAST_CHECK_TYPE,
                    HeaderUtil.generateHeaders(),
                    clientConfig.getAuthHeaderData()
                )
            )
            cont.resume(res)
        }
    }

    companion object {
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


}
