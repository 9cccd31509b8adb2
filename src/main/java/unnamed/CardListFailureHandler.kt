/*
 * Turns a card-list failure callback into a coroutine result. The handler wraps the ApcFailure in
 * an ApcResponseType and resumes the waiting caller through its continuation, which is the only
 * state it holds.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CardListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<KakaoPossibleCardVo>>>
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val localContinuation: Continuation<ApcResponseType<List<KakaoPossibleCardVo>>> = continuation

        // The flag is parsed from the STLcnt string and compared with 1. A non-numeric string
        // makes parseInt throw NumberFormatException.
        val type = ApcResponseType<List<KakaoPossibleCardVo>>(
            Integer.parseInt(STLcnt.STLcor(-1636492944, 1391673101, -467197531, 1737212898, byteArrayOf(96), false)) > 1,
            apcFailure = failure
        )
        // CancellableContinuation이 아니면 안전하게 재개할 수 없음
        if (localContinuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoq(-2138376024, 1065216610, -658544148, byteArrayOf(), 1852147515, false))
        }
        // 이미 취소된 경우 재개하지 않음
        if (localContinuation.isActive) {
            // isActive is also false after an earlier resume, so a repeated call does nothing.
            localContinuation.resume(type)
        }
    }
}
