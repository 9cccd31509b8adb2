/*
 * Receives 0503S01 results and decides whether the caller gets the lookup result or a card
 * registration sub-procedure runs. On success it keeps only the svo entries whose cdnoId equals
 * the requested one. If none match, or the first match already has a non-empty vtCdnoEncr, cont is
 * resumed with a success wrapping the whole response. Otherwise repository.launchRegSubProcessFor
 * receives cont, scope and the response, and resuming is left to that path. A specific failure
 * resumes cont with false and the apcFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SerialKakaoPayRegCollector(
    private val cont: CancellableContinuation<ApcResponseType<*>>,
    private val repository: KakaoPayCardRepository,
    private val cdnoId: String,
    private val akPh: String,
    private val scope: CoroutineScope,
) : FlowCollector<ResultFlow<SAPCMM0503S01Resp>> {
    // 조회 결과에 따라 카드 등록 하위 절차를 시작하거나 cont 를 바로 resume 한다.
    override suspend  fun emit(value: ResultFlow<SAPCMM0503S01Resp>) {
        value
            .handleResultWithDefaults(
                onSuccess = { resp ->
                    val possibleKakaoCards =
                        resp.svo.filter { cdnoId == it.cdnoId }
                    if (possibleKakaoCards.isEmpty() || possibleKakaoCards.first().vtCdnoEncr.length > 0) {
                        // 대상 카드가 없거나 vtCdnoEncr 가 이미 있으면 조회 결과를 그대로 성공으로 반환
                        val response = ApcResponseType(true, resp)
                        val continuation: Continuation<ApcResponseType<*>> = cont
                        if (continuation !is CancellableContinuation<*>) {
                            throw SafeResumeException(
                                STLcnt.STLcok(948511375, byteArrayOf(), 391622075, -2024601933, false)
                            )
                        }
                        // Guards against resuming cont twice when the flow emits more than once.
                        if (cont.isActive) {
                            cont.resume(response)
                        }
                    } else {
                        // cont is not resumed here. The launched sub-procedure owns it from this
                        // point, running in the caller-supplied scope.
                        repository.launchRegSubProcessFor(
                            cdnoId = cdnoId,
                            akPh = akPh,
                            resS01 = resp,
                            scope = scope,
                            cont = cont
                        )
                    }
                },
                onSpecificFailure = { apcFailure ->
                    val response = ApcResponseType<Any>(false, apcFailure = apcFailure)
                    val continuation: Continuation<ApcResponseType<*>> = cont
                    if (continuation !is CancellableContinuation<*>) {
                        throw SafeResumeException(
                            STLcnt.STLcoh(929241250, byteArrayOf(), -649928503, false)
                        )
                    }
                    if (cont.isActive) {
                        // The failure path uses the same isActive guard, so a late failure cannot
                        // override an earlier resume.
                        cont.resume(response)
                    }
                },
            )
    }
}
