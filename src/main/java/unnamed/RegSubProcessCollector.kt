/*
 * Collects each 0510 response and settles the caller that is suspended on the continuation. On
 * success with an empty encrypted card number, it hands off to the registrar to continue
 * registration with the same scope and continuation. Otherwise, the success data or the failure is
 * wrapped in ApcResponseType and resumed. Resuming happens only while the continuation is active,
 * so a cancelled caller is not resumed.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegSubProcessCollector(
    private val registrar: CardRegistrar,
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>
) : FlowCollector<Outcome<SAPCMM0510I01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0510I01Resp>) {
        // 0510 응답 처리
        value.handleResultWithDefaults(
            onSuccess = { resp ->
                // 암호화 카드번호가 비어 있으면 후속 등록 진행
                if (resp.vtCdnoEncr.isEmpty()) {
                    // The continuation is passed on unresumed here, so settling the caller depends
                    // on continueRegistration.
                    registrar.continueRegistration(resp, scope, continuation)
                } else {
                    // 성공: ApcResponseType으로 래핑
                    val card = resp
                    val response = ApcResponseType(
                        success = true,
                        data = card
                    )

                    // Resuming an already resumed CancellableContinuation throws, and a cancelled
                    // one is no longer active, hence this check.
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                }
            },
            onError = { failure ->
                // 실패: ApcResponseType으로 래핑
                val response = ApcResponseType<Any>(
                    success = false,
                    apcFailure = failure
                )

                if (continuation.isActive) {
                    continuation.resume(response)
                }
            }
        )
    }
}
