/*
 * Sends the follow-up request for one selected card. The card's session info from the earlier
 * response goes into a SAPCMM0503I01Req, and outcomes of the resulting flow go to a collector that
 * resumes the shared continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class RegSubProcessCoroutine(
    private val repository: KakaoPayCardRepository,
    private val cdnoId: String,
    private val akPh: String,
    private val success: SAPCMM0503S01Resp,
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>
) {
    suspend fun run() {
        val localSource = repository.localSource
        val remoteSource = repository.remoteSource

        // 선택된 카드의 세션정보 추출
        val sesInfCn = success.svo.firstOrNull { it.cdnoId == cdnoId }?.sesInfCn
            ?: STLcnt.STLcoj(ByteArray(0), 2011420876, 111937586, -916463843, false)

        // sesInfCn falls back to the STLcnt string when no card matches cdnoId or when the match
        // has a null sesInfCn.
        val i01Req = SAPCMM0503I01Req(remoteSource, cdnoId, akPh, sesInfCn)

        // The returned flow is collected with collectLatest, which cancels a still-running handler
        // when a newer outcome arrives.
        val i01Resp = localSource.request0503I01(i01Req)

        // 결과 위임
        i01Resp.collectLatest(RegSubProcessFlowCollector(continuation)::invoke)
    }
}
