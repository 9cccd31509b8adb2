/*
 * Turns a response callback into a coroutine resume. The repository passes in its waiting
 * CancellableContinuation, and the request code invokes this object with the server result.
 * onResponse wraps that result in an ApcResponse and resumes the suspended caller with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Onrequest 본인인증 코루틴 콜백
 * continuationRef 기준으로 suspend 함수 반환(return) 처리를 한다.
 * */
class SelfCertifyAuthSendCallback(
    private val continuationRef: CancellableContinuation<ApcResponse>
) : (SAPCMM0701N01Resp) -> Unit {

    /**
     * Lets an instance be passed wherever a (SAPCMM0701N01Resp) -> Unit function is expected, and
     * routes every invocation through onResponse.
     */
    override fun invoke(result: SAPCMM0701N01Resp) {
        onResponse(result)
    }

    fun onResponse(
        result: SAPCMM0701N01Resp
    ) {
        val continuation: Continuation<ApcResponse> = continuationRef
        val apcResponse = ApcResponse(
            StringDecoder.decodeKeyBytesKey(807947924, byteArrayOf(3), -1522440042, false).toInt() > 0,
            result
        )
        StringDecoder.decodeKeyBytesThreeKeys(-1384264837, byteArrayOf(82), 1920236422, 1529369344, -1137621729, false).toInt()
        StringDecoder.decodeKeyBytesThreeKeys(-1384264837, byteArrayOf(82), 1920236422, 1529369344, -1137621729, false).toInt()
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeBytesFourKeys(ByteArray(0), -1841390419, -1330143156, -1160188085, 1929197738, false)
            )
        }
        // Only an active continuation is resumed, so a response that arrives after the wait was
        // cancelled or already resumed is dropped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(apcResponse))
        } else {
            StringDecoder.decodeKeyBytesThreeKeys(-1384264837, byteArrayOf(82), 1920236422, 1529369344, -1137621729, false).toInt()
        }
    }
}
