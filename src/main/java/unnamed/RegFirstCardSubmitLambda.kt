/*
 * Builds the SAPCMM0401I02Req for first-card registration and sends it through the repository's
 * API service. The request holds the repository config, the session, application and card
 * identifiers, and the config's encoded token. The resulting outcome flow is collected by
 * RegFirstCardCollector, which completes the continuation passed in here.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class RegFirstCardSubmitLambda(
    private val repository: PayCardRepository,
    private val sesInfCn: String,
    private val spacdAplcPhC: String,
    private val cdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // getApcConfig is read twice, once for the config argument and once more for its
        // encodedToken.
        val request = SAPCMM0401I02Req(
            repository.getApcConfig(),
            sesInfCn,
            spacdAplcPhC,
            cdnoId,
            repository.getApcConfig().encodedToken
        )
         StringDecoder.decodeString6(826982248, 1616392181, byteArrayOf(65),
            1953539848, 1669112219, false).toInt()

          // collect suspends until the flow finishes, so invoke returns only after every emitted
          // outcome has been routed to a handler.
          repository.getApiService().request0401I02(request).asOutcomes().collect(RegFirstCardCollector(continuation))
      }

}
