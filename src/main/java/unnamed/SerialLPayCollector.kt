/*
 * Receives each flow emission, casts it to an Outcome of the 0504S01 response and lets that
 * outcome choose between a handler that continues registration through the registrar and one that
 * resumes the waiting continuation with a failure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SerialLPayCollector<T>(
    private val registrar: LPayRegistrar,
    private val cdnoId: String,
    private val akPh: String,
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponseType<*>>
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not an Outcome fails here with ClassCastException.
        val outcome = value as Outcome<SAPCMM0504S01Resp>
        outcome.handleResultWithDefaults(
            SerialLPayResultHandler(registrar, cdnoId, akPh, scope, continuation),
            SerialLPayFailureHandler(continuation)
        )
    }
}
