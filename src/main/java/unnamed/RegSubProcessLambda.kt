/*
 * Builds the 0510 request from the first possible card's session info, the card number id and
 * akPh. It then collects the API flow with a RegSubProcessCollector, which resumes the given
 * continuation or continues registration.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RegSubProcessLambda(
    private val registrar: CardRegistrar,
    private val cdnoId: String,
    private val list: List<TossPossibleCardVo>,
    private val akPh: String,
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first() throws NoSuchElementException on an empty list, so the caller must supply at
        // least one card.
        val selectedCards = list.first()
        val request = SAPCMM0510I01Req(
            registrar.appPreferences,
            cdnoId,
            selectedCards.sesInfCn,
            akPh
        )

        registrar.apiService.request0510I01(request)
            .flowOn(Dispatchers.Default)
            .collect(RegSubProcessCollector(registrar, scope, continuation))
    }
}
