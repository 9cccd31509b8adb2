/*
 * Sends the card registration request for one card id and hands the resulting flow of outcomes to
 * a collector built around the waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import kotlinx.coroutines.CancellableContinuation

internal class RegAppCardRequest(
    private val repository: PayCardRepository,
    private val cdnoId: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>
) {
    suspend operator fun invoke() {
        // The app config is read twice, once passed whole and once for its encoded token, and
        // together with cdnoId these make up the request.
        val resp = PayCardRepository.getApiService(repository)
            .request0401I01(
                SAPCMM0401I01Req(
                    PayCardRepository.getAppConfig(repository),
                    PayCardRepository.getAppConfig(repository).encodedToken,
                    cdnoId
                )
            )
        resp.asOutcomes().collect(RegAppCardCollector(continuation))
    }
}
