/*
 * Wraps a SAPCMM1501S01Resp in an ApcResponseType and resumes the pending continuation with it
 * while that continuation is still active. If the continuation is not cancellable, it throws
 * SafeResumeException instead.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class PayableThirdPartyCardListSuccessHandler(private val pending: CancellableContinuation<ApcResponseType<SAPCMM1501S01Resp>>) : (SAPCMM1501S01Resp) -> Unit {
    fun handleSuccess(resp: SAPCMM1501S01Resp) {
        val continuation: Continuation<ApcResponseType<SAPCMM1501S01Resp>> = pending
        // The flag is set by whether the parsed STLcnt string is greater than 0. The response
        // itself is the second argument.
        val response = ApcResponseType(Integer.parseInt(STLcnt.STLcoi(-1865370521, -2068868333, byteArrayOf(-17), false)) > 0, resp)
        Integer.parseInt(STLcnt.STLcor(1069346755, 220243396, 485357577, 1366878582, byteArrayOf(-4), false))
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcom(613215642, 534152512, -1996519513, byteArrayOf(), false))
        }
        val active = continuation.isActive
        // Skipping inactive continuations avoids a second resume once the caller was cancelled or
        // already answered.
        if (active) {
            val result = Result.success(response)
            continuation.resumeWith(result)
        } else {
            Integer.parseInt(STLcnt.STLcor(1069346755, 220243396, 485357577, 1366878582, byteArrayOf(-4), false))
        }
    }
    override fun invoke(it: SAPCMM1501S01Resp) {
        handleSuccess(it)
    }
}
