/*
 * Sends the unregistered card list request (SAPCMM1202S01) and hands each outcome to a success
 * callback or the failure handler. Both are given the same continuation the caller is suspended
 * on.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * 미등록 카드 목록을 조회하는 블록
 */
internal class ThirdPartyAppCardUnRegCardListBlock(
    private val repository: PayCardRepository,
    private val req: SAPCMM1202S01Req,
    private val continuation: CancellableContinuation<
            ApcResponseType<SAPCMM1202S01Resp>>
) {

    suspend operator fun invoke() {
        // collect suspends until the outcome flow completes, handling each emitted outcome in
        // order.
        repository.request1202S01(req).asOutcomes().collect {
            it.handleResultWithDefaults(
                UnRegCardListSuccessCallback(continuation),
                ThirdPartyAppCardUnRegFailureHandler(continuation)
            )
        }
    }
}
