/*
 * Sends a 0503I01 request and turns its first usable result into the value of a waiting
 * continuation. The public extension only forwards its receiver and arguments to a private body.
 * The body builds the request from the repository's remoteSource, collects the flow from
 * localSource, and resumes cont with either a success wrapping the response or a failure carrying
 * apcFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

/**
 * KakaoPayCardRepository.requestRegCardToKakaoPay 에서 launch 되는 본체.
 * 0503I01 요청 flow 를 collectLatest 로 수집하며, 결과는 수집 람다가 cont 를 resume 시킨다.
 */
internal suspend fun KakaoPayCardRepository.regCardKakaoPayCoroutine(
    cdnoId: String,
    akPh: String,
    sesInfCn: String,
    cont: CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>
) {
    // Passes the receiver on as an explicit repository argument.
    return regCardKakaoPayCoroutine(this, cdnoId, akPh, sesInfCn, cont)
}

/**
 * The extension compiles to a static method whose first parameter is the receiver, which gives it
 * the same JVM signature as this function; the distinct JVM name avoids that clash.
 */
@JvmName("regCardKakaoPayCoroutineBody")
private suspend fun regCardKakaoPayCoroutine(
    repository: KakaoPayCardRepository,
    cdnoId: String,
    akPh: String,
    sesInfCn: String,
    cont: CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>,
) {
    val source = repository.localSource
    val req =
        SAPCMM0503I01Req(repository.remoteSource, cdnoId, akPh, sesInfCn)
    // collectLatest runs the lambda for each emission. Only the first result that finds cont still
    // active resumes it.
    source.request0503I01(req).collectLatest { result ->
        result.handleResultWithDefaults(
            onSuccess = { resp ->
                if (cont.isActive) {
                    // The isActive check keeps a second emission from resuming an already resumed
                    // continuation, which kotlinx.coroutines rejects with an exception.
                    cont.resume(ApcResponseType(true, resp))
                }
            },
            onSpecificFailure = { apcFailure ->
                if (cont.isActive) {
                    cont.resume(ApcResponseType(false, apcFailure = apcFailure))
                }
            },
        )
    }
}
