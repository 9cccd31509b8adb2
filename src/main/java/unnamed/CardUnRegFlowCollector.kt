/*
 * Turns a flow of ResultFlow items for SAPCMM0205S10Resp into one ApcResponseType for a suspended
 * caller. CardUnRegCoroutine.run collects into this class, and each item goes through emit to
 * collectResults. There, handleResultWithDefaults picks the success or the failure lambda. Each
 * lambda wraps the outcome and resumes the shared continuation with Result.success, but only while
 * that continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class CardUnRegFlowCollector(private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0205S10Resp>>) :
    FlowCollector<ResultFlow<SAPCMM0205S10Resp>> {
    /**
     * Called by Flow.collect for every item, so all emissions share the one continuation held by
     * this collector.
     */
    override suspend fun emit(value: ResultFlow<SAPCMM0205S10Resp>) {
        collectResults(value)
    }

    suspend fun collectResults(result: ResultFlow<SAPCMM0205S10Resp>) {
        // The success payload v is passed on unchanged as the response body, unlike the ARS
        // collector, which remaps its fields.
        result.handleResultWithDefaults(
            onSuccess = { v ->
                val response = ApcResponseType(
                    StringDecoder.decrypt(-2017719107, -674909470, byteArrayOf(17), false).toInt() > 0,
                    v
                )
                val target: Continuation<ApcResponseType<SAPCMM0205S10Resp>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.unscramble(-1558376889, -48711139, 444749928, -927304331, byteArrayOf(), false)
                    )
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    // The isActive guard means only the first resume takes effect, and a cancelled
                    // caller is never resumed.
                    continuation.resumeWith(Result.success(response))
                }
            }, onFailure = { f: ApcFailure ->
                val response = ApcResponseType<SAPCMM0205S10Resp>(
                    StringDecoder.unmask(2074022442, -1358465678, byteArrayOf(-74), -1906208674, -325697655, false)
                        .toInt() > 1,
                    apcFailure = f
                )
                val target: Continuation<ApcResponseType<SAPCMM0205S10Resp>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.deobfuscate(810943869, -868740494, byteArrayOf(), 843396278, false)
                    )
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    // The failure is delivered as data through apcFailure, so the caller reads the
                    // outcome from the returned ApcResponseType instead of catching an exception.
                    continuation.resumeWith(Result.success(response))
                }
            }

        )
    }
}
