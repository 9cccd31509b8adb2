/*
 * Registers a card through the repository's API and reports the outcome to a suspended
 * continuation: run builds the request from SAPCMM0510I01Resp fields, calls registerTossCard and
 * collects the flow with a CardRegistrationCollector, which resumes the continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.TossRegCard
import kotlinx.coroutines.CancellableContinuation

class CardRegistrationRunner(
    private val success: SAPCMM0510I01Resp,
    private val repository: TossCardRepository,
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>
) {
    suspend fun run() {
        // The single header's name is a decoded string, and its value is the apiKey from the
        // earlier response.
        val headMap = mutableMapOf<String, String>().apply {
            put(
                decodeString(
                    -68145941,
                    -190463661,
                    1638126966,
                    byteArrayOf(),
                    false
                ), success.apiKey
            )
        }

        val reqCard = TossRegCard(
            ciDeviceId = FieldCrypto.Masker.resolveText(success.ciEncr),
            cardId = FieldCrypto.Masker.resolveText(success.cdnoIdEncr),
            tranId = success.tranId,
            sescImcaNo = success.sesInfCn
        )

        val req = RegTossCardReq(reqCard)

        // collect suspends until the flow completes, which may be after the continuation has
        // already been resumed.
        TossCardRepository.createApi(repository)
            .registerTossCard(headMap, req)
            .collect(CardRegistrationCollector(continuation))
    }
}
