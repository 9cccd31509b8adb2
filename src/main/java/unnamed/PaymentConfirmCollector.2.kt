/*
 * Collects SAPCMM0501I01 outcomes for ApcPaymentConfirmCoroutine while holding the caller's
 * continuation; emit ignores each value.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class PaymentConfirmCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<Outcome<SAPCMM0501I01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0501I01Resp>) {
    }
}
