/*
 * Turns a failed unregistered card list request into an ApcResponseType that carries the failure,
 * then resumes the waiting caller with it as a success Result. The caller therefore receives
 * failures as data rather than as an exception. It resumes only while the continuation is still
 * active, and leaves a cancelled or completed continuation untouched.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * 미등록 카드 목록 조회(SAPCMM1202S01) 실패 핸들러
 */
internal class ThirdPartyAppCardUnRegFailureHandler(
    private val continuation: CancellableContinuation<
            ApcResponseType<SAPCMM1202S01Resp>>
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val target: Continuation<ApcResponseType<SAPCMM1202S01Resp>> = continuation
        // The first argument is a flag from a decoded string compared with 1, and the failure
        // itself goes into apcFailure.
        val response = ApcResponseType<SAPCMM1202S01Resp>(
            StringDecoder.decodeTwoKeysBytesKey(-2061547083, -844173168, byteArrayOf(), 1799247705, false).toInt() > 1,
            apcFailure = failure
        )
        StringDecoder.decodeTwoKeysBytesKey(-2061547083, -844173168, byteArrayOf(), 1799247705, false).toInt()

        // 취소 가능한 continuation이 아니면 재개하지 않고 예외를 던진다
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeTwoKeysBytesKey(1624637547, -628336428, byteArrayOf(), -1997556433, false)
            )
        }
        // Skipping inactive continuations avoids a second resume, which a CancellableContinuation
        // rejects with an IllegalStateException.
        if (target.isActive) {
            target.resumeWith(Result.success(response))
        } else {
            StringDecoder.decodeTwoKeysBytesKey(-2061547083, -844173168, byteArrayOf(), 1799247705, false).toInt()
        }
    }
}
