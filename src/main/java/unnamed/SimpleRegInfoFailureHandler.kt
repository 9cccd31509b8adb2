/*
 * Wraps an ApcFailure in an ApcResponseType and hands it to the waiting caller by resuming the
 * shared continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class SimpleRegInfoFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0506S01Resp>>
) {
    fun onFailure(failure: ApcFailure) {
        // The success flag comes from comparing an STLcnt result with 1, and the failure itself
        // travels in apcFailure.
        val respType = (ApcResponseType<SAPCMM0506S01Resp>(
            success = STLcnt.STLcok(-1217268109, byteArrayOf(-60), 81463798, 1989566599, false).toInt() > 1,
            apcFailure = failure,
        ))
        continuation.apply{
            if (this !is CancellableContinuation<*>) {
                throw SafeResumeException(
                    STLcnt.STLcom(966763971, 193649610, -476330957, byteArrayOf(), false)
                )
            }
            // Resuming only while active stops a later outcome or a cancelled caller from resuming
            // the continuation again, which would throw if it had already been resumed.
            if (isActive) {
                val result = respType
                resumeWith(Result.success(result))
            } else {
                STLcnt.STLcok(-1217268109, byteArrayOf(-60), 81463798, 1989566599, false).toInt()
            }
        }
    }
}
