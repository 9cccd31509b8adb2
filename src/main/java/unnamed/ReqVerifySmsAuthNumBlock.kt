/*
 * Wraps a request as a suspend function on a CoroutineScope: it sends SAPCMM0602V01Req built from
 * the repository's app config, encoded token, mpno and mosvCtfStr, then passes each emitted result
 * to the waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/**
 * SAPCMM0602V01 요청 후 리턴된 Flow를 수집하는 블럭
 */
class ReqVerifySmsAuthNumBlock(
    val api: PayCardRepository,
    val mpno: String,
    val mosvCtfStr: String,
    val continuation: CancellableContinuation<ApcFailure>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = api.getApiService()
        // Each collected result is cast to ApcFailure, so a value of any other type throws
        // ClassCastException instead of resuming the caller.
        val flow = apiService.request0602V01(SAPCMM0602V01Req(
            api.appConfig, api.appConfig.encodedToken, mpno, mosvCtfStr)
        )
        // 수집된 결과로 대기 중인 호출을 재개
        flow.collect { result ->
            continuation.resume(result as ApcFailure)
        }
    }
}
