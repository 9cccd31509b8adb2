package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// The collector of the charge management call (SAPCMM0924I01) that ManageChargeContinuation hands its outcomes to:
// it resumes the caller as ChargeCardRepository.requestManageCharge's callbacks do (success with the response,
// or failure with the APC failure), only while the caller still waits.
class ManageChargeCollector(private val continuation: CancellableContinuation<ApcResponse>) : suspend (Outcome<SAPCMM0924I01Resp>) -> Unit {
    override suspend fun invoke(value: Outcome<SAPCMM0924I01Resp>) {
        value.handleResultWithDefaults(
            { resp -> if (continuation.isActive) continuation.resume(ApcResponse(success = true, data = resp)) },
            { fail -> if (continuation.isActive) continuation.resume(ApcResponse(success = false, apcFailure = fail)) }
        )
    }
}
