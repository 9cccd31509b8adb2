/*
 * Issues the 0503S01 lookup and hands every result to SerialKakaoPayRegCollector, which resumes
 * cont or starts card registration. The request is built from the repository's remoteSource alone.
 * The card id, akPh and scope are passed only to the collector.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * KakaoPayCardRepository.requestSerialKakaoPayReg 에서 launch 되는 본체.
 * 0503S01 요청 flow 를 IO 디스패처에서 수집하고, 결과에 따른 resume 은
 * SerialKakaoPayRegCollector 가 처리한다.
 */
internal suspend fun KakaoPayCardRepository.serialKakaoPayRegCoroutine(
    cont: CancellableContinuation<ApcResponseType<*>>,
    cdnoId: String,
    akPh: String,
    scope: CoroutineScope,
) {
    // Forwards the receiver as an explicit repository to the private body.
    return serialKakaoPayRegCoroutine(this, cont, cdnoId, akPh, scope)
}

/**
 * The JVM name keeps this function from clashing with the extension, which compiles to an
 * identical static signature.
 */
@JvmName("serialKakaoPayRegCoroutineBody")
private suspend fun serialKakaoPayRegCoroutine(
    repository: KakaoPayCardRepository,
    cont: CancellableContinuation<ApcResponseType<*>>,
    cdnoId: String,
    akPh: String,
    scope: CoroutineScope,
) {
    val source = repository.localSource
    val req = SAPCMM0503S01Req(repository.remoteSource)
    source
        .request0503S01(req)
        .flowOn(Dispatchers.IO)
        .collect(
            SerialKakaoPayRegCollector(cont, repository, cdnoId, akPh, scope)
        )
}
