/*
 * Forwards a successful 0504S01 response, together with the card id, akPh, scope and waiting
 * continuation, to the registrar's serial-based registration.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class SerialLPayResultHandler(
    private val registrar: LPayRegistrar,
    private val cdnoId: String,
    private val akPh: String,
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponseType<*>>
) : Function1<SAPCMM0504S01Resp, Unit> {

    /**
     * Nothing is resumed here; the continuation is handed on unchanged.
     */
    override fun invoke(resp: SAPCMM0504S01Resp) {
        registrar.registerWithSerial(cdnoId, akPh, resp, scope, continuation)
    }
}
