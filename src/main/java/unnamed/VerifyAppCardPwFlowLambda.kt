/*
 * Calls the 0301V01 card-password request and passes its outcome to a suspended caller as an
 * ApcResponse. Each result from the API flow goes through handleResultWithDefaults. Successes are
 * handled by VerifyAppCardPwResponseHandler, which gets the same scope and continuation. Errors
 * are wrapped as an unsuccessful ApcResponse and resumed from a coroutine launched in the scope.
 * Both paths share one continuation, so the caller should see a single resume.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// 의도: 앱카드 비밀번호 검증 API를 호출하고 응답을 처리하는 콜렉터를 등록한다.
internal suspend fun PayCardRepository.verifyAppCardPwFlowLambda(scope: CoroutineScope, request: SAPCMM0301V01Req, continuation: kotlinx.coroutines.CancellableContinuation<ApcResponse>) {
    // collect suspends this function until the flow completes; results are routed through the
    // anonymous collector below.
    getApiService().request0301V01(request).asOutcomes().collect(object : FlowCollector<ResultFlow<out ApcApiResp>> {
            override suspend fun emit(value: ResultFlow<out ApcApiResp>) {
                // Only the error branch is written out inline; all success handling lives in the
                // handler object.
                value.handleResultWithDefaults(VerifyAppCardPwResponseHandler(scope, continuation), onError = {failure ->
                    failure.message
                    scope.launch {
                        // 실패 정보를 담은 응답으로 대기 중인 호출을 재개한다.
                        val apcResponse = ApcResponse(false, apcFailure = failure)
                        if (continuation !is CancellableContinuation<*>) {
    throw SafeResumeException(STLcnt.STLcop(1227358033, -219910349, byteArrayOf(), 661520945, -2003318864, false))
}
                        // The isActive check skips a resume that arrives after cancellation or
                        // after an earlier result.
                        if (continuation.isActive) {
                            continuation.resumeWith(Result.success(apcResponse))
                        }
                    }
                                                              })
            }
        })
}
