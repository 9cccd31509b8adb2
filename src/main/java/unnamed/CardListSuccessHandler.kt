/*
 * Turns a card-list success callback into a coroutine result. The svo list from the
 * SAPCMM0503S01Resp becomes the payload of an ApcResponseType, which resumes the waiting caller
 * through the held continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CardListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<KakaoPossibleCardVo>>>
) : (SAPCMM0503S01Resp) -> Unit {

    override fun invoke(resp: SAPCMM0503S01Resp) {
        val localContinuation: Continuation<ApcResponseType<List<KakaoPossibleCardVo>>> = continuation

        // The flag is parsed from the STLcnt string and compared with 0, where the failure handler
        // compares with 1.
        val type = ApcResponseType<List<KakaoPossibleCardVo>>(
            Integer.parseInt(STLcnt.STLcoh(1994922654, byteArrayOf(-25), 1668747238, false)) > 0,
            resp.svo
        )
        // CancellableContinuation이 아니면 안전하게 재개할 수 없음
        if (localContinuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoo(-818902130, byteArrayOf(), -1375928740, -1804471652, -1167018064, false))
        }
        // 이미 취소된 경우 재개하지 않음
        if (localContinuation.isActive) {
            // Skipped after an earlier resume, because resuming a completed continuation throws
            // IllegalStateException.
            localContinuation.resume(type)
        }
    }
}
