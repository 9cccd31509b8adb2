/*
 * Wraps a successful SAPCMM1503S04Resp in an ApcResponseType and resumes the pending continuation
 * with it. CommonAttributesCollector passes it to handleResultWithDefaults as the success
 * callback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class CommonAttributesSuccessHandler(private val pending: CancellableContinuation<ApcResponseType<SAPCMM1503S04Resp>>) : (SAPCMM1503S04Resp) -> Unit {
    fun handleSuccess(resp: SAPCMM1503S04Resp) {
        val continuation: Continuation<ApcResponseType<SAPCMM1503S04Resp>> = pending
        // The flag is true only if the parsed STLcnt string exceeds 0. The response object fills
        // the second argument.
        val response = ApcResponseType(Integer.parseInt(STLcnt.STLcop(-2050397428, -1267288251, byteArrayOf(0xbe.toByte()), -1261668674, -32566376, false)) > 0, resp)
        Integer.parseInt(STLcnt.STLcok(1462528181, byteArrayOf(0x7f), -422447949, 64483441, false))
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoq(1093571089, -1477437499, 483348320, byteArrayOf(), 1858332069, false))
        }
        val active = continuation.isActive
        // A cancelled or already resumed continuation is left alone, so a late or repeated
        // emission is ignored.
        if (active) {
            val result = Result.success(response)
            continuation.resumeWith(result)
        } else {
            Integer.parseInt(STLcnt.STLcok(1462528181, byteArrayOf(0x7f), -422447949, 64483441, false))
        }
    }
    override fun invoke(it: SAPCMM1503S04Resp) {
        handleSuccess(it)
    }
}
