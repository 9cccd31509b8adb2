package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// The collector of the FIDO password check (SAPCMM0302S06) that AuthPasswordWithFidoLambda hands its outcomes to:
// a pass resumes with the check's session, a failure with the failure (as the other version's inner class does).
class FidoAuthCollector(private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>) {
    fun invoke(outcome: Outcome<SAPCMM0302S06Resp>) {
        outcome.handleResultWithDefaults(
            { resp -> if (continuation.isActive) continuation.resume(ApcResponseType(true, VerifiedResultData(true, resp.sesInfCn))) },
            { fail -> if (continuation.isActive) continuation.resume(ApcResponseType<VerifiedResultData>(false, apcFailure = fail)) }
        )
    }
}
