package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Coroutine body for requestApcChrgCardChargeList: sends the charge list request and
// resumes the waiting caller with the outcome.
fun requestApcChrgCardChargeListBody(
    repository: ChargeCardRepositoryImpl,
    ppymCdnoId: String,
    no1NextKeyCn: String,
    no2NextKeyCn: String,
    continuation: CancellableContinuation<ApcResponse>
): suspend CoroutineScope.() -> Unit = {
    repository.dataSource.request0922S01(
        SAPCMM0922S01Req(
            repository.api,
            repository.api.getSessionKey(),
            ppymCdnoId,
            no1NextKeyCn,
            no2NextKeyCn
        )
    ).asOutcomes().collectLatest(chargeListCollector(continuation))
}
