package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

private suspend fun PaymentRepository.thirdPayOtcRequest(
    oacdDeviceCode: String,
    oacdCnfmCardId: String,
    sessionInfo: String,
    certMethod: String,
    isBarcode: Boolean,
    cancellableContinuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    val response =
        requestThirdPartyPaymentOtc(
            oacdDeviceCode,
            oacdCnfmCardId,
            sessionInfo,
            certMethod,
            isBarcode
        )
    val responseType = ApcResponseType(
        success = response.success,
        data = response.data,
        apcFailure = response.apcFailure
    )
    StringDecoder.decodeAfterFour(820063123, 1716647242, 1245495411, -670188569, byteArrayOf(), false).toInt()
    val continuation: Continuation<ApcResponseType<BarcodePaymentOtcData>> = cancellableContinuation
    if (continuation !is CancellableContinuation<*>) {
        throw SafeResumeException(
            StringDecoder.decodeAfterFour(1982514287, 1272915839, 1244370067, 1223616052, byteArrayOf(), false)
        )
    }
    // The response is handed back only while the continuation can still be resumed.
    val canResume = CallDispatcher.dispatch(
        continuation,
        CallDispatcher.CAN_RESUME,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterFour(
                    820063123, 1716647242, 1245495411, -670188569, byteArrayOf(), false
                ).toInt() <= 1
            ) 0 else 1
        )
    ) as Boolean
    if (canResume) {
        val result = CallDispatcher.dispatch(null, CallDispatcher.WRAP_RESULT, arrayOf<Any?>(responseType))
        CallDispatcher.dispatch(continuation, CallDispatcher.RESUME, arrayOf<Any?>(result))
    }
}
