/*
 * Delivers the result of the follow-up request to a suspended caller. handleResultWithDefaults
 * splits each outcome from the flow into a response branch and a failure branch. Both branches
 * wrap their value in an ApcResponseType and resume the same continuation, guarded by isActive, so
 * only the first delivered outcome completes it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegSubProcessFlowCollector(
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>
) {
    suspend operator fun invoke(outcome: Outcome<SAPCMM0503I01Resp>) {
        // The first lambda receives a SAPCMM0503I01Resp and the second an ApcFailure.
        outcome.handleResultWithDefaults(
            { resp: SAPCMM0503I01Resp ->
                val resumeTarget: Continuation<ApcResponseType<out Any>> = continuation
                // The flag comes from the parsed STLcnt string compared with 0. A non-numeric
                // string throws NumberFormatException.
                val type = ApcResponseType(
                    Integer.parseInt(STLcnt.STLcoj(byteArrayOf(25), 817114798, 1663216450, -704478160, false)) > 0,
                    resp
                )
                // CancellableContinuation이 아니면 안전하게 재개할 수 없음
                if (resumeTarget !is CancellableContinuation<*>) {
                    throw SafeResumeException(STLcnt.STLcom(636397965, 759333596, -1154342849, byteArrayOf(), false))
                }
                // 이미 취소된 경우 재개하지 않음
                if (resumeTarget.isActive) {
                    resumeTarget.resume(type)
                }
            },
            { failure: ApcFailure ->
                val resumeTarget: Continuation<ApcResponseType<out Any>> = continuation
                // The failure flag compares with 1 and passes the failure by name as apcFailure.
                val type = ApcResponseType<Any>(
                    Integer.parseInt(STLcnt.STLcop(1098734679, -1715169432, byteArrayOf(18), 2112545951, 310520985, false)) > 1,
                    apcFailure = failure
                )
                // CancellableContinuation이 아니면 안전하게 재개할 수 없음
                if (resumeTarget !is CancellableContinuation<*>) {
                    throw SafeResumeException(STLcnt.STLcom(636397965, 759333596, -1154342849, byteArrayOf(), false))
                }
                // 이미 취소된 경우 재개하지 않음
                if (resumeTarget.isActive) {
                    // Later outcomes find the continuation inactive and are dropped.
                    resumeTarget.resume(type)
                }
            }
        )
    }
}
