package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume

class PaymentRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {

    suspend fun requestPaymentSignImage(
        signImgPrenYnInqr: String =
            STLcnt.STLcoo(-1580929358, byteArrayOf(), 249859135, -906242011, 974757548, false)
    ): ApcResponseType<SignImageInfo> = suspendCancellableCoroutine { continuation ->

        val blockingCoroutineScope = CoroutineScope(Dispatchers.IO)
        blockingCoroutineScope.launch {
            val param = SAPCMM0301S01Req(
                appPreferenceStore,
                token = appPreferenceStore.getEncodedToken(),
                signImgPrenYnInqr = signImgPrenYnInqr
            )
            Logger.log(STLcnt.STLcoj(byteArrayOf(), -1058305094, 1589294887, -1419579439, false))

            apiService.request0301S01(param).collectLatest { result ->
                result.handleResultWithDefaults(
                    onSuccess = {
                        Logger.log("onSuccess: $it")
                        val data = SignImageInfo(
                            signImgCn = it.signMsgCn,
                            isExistSignImage = it.prenSignImgExstYn.compareTo(
                                STLcnt.STLcog(byteArrayOf(22), -1508663344, -445359234, false),
                                ignoreCase = true
                            ) == 0
                        )
                        val response = ApcResponseType(isSuccess = true, body = data)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        Logger.log("onFailure: ${it.msgCode} / ${it.message}")
                        val response = ApcResponseType<SignImageInfo>(isSuccess = false, apcFailure = it)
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
                serviceCode = serviceCode,
                resultStr = resultStr,
                natip = natip,
                cdnoId = cdnoId,
                token = appPreferenceStore.getEncodedToken(),
                payAmount = payAmount,
                storeNo = storeNo,
                submallBussNo = submallBussNo,
                storeBussNo = storeBussNo,
                spacdRmtCtr = spacdRmtCtr
            )
            Logger.log("requestFdsInfo: ${param.svo.cstMngtNo}")
            apiService.request0502I01(param).collectLatest { result ->
                result.handleResultWithDefaults(
                    onSuccess = {
                        Logger.log("onSuccess: $it")
                        val data = it
                        val response = ApcResponse(isSuccess = true, body = data)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        Logger.log("onFailure: ${it.msgCode} / ${it.message}")
                        val response = ApcResponse(isSuccess = false, apcFailure = it)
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
                        val response = ApcResponse(isSuccess = true, body = it)
                        if (continuation.isActive) continuation.resume(response)
                    },
                    onFailure = {
                        val response = ApcResponse(isSuccess = false, apcFailure = it)
                        if (continuation.isActive) continuation.resume(response)
                    }
                )
            }
        }
    }
}
