package unnamed

import com.quasarix.common.model.apc.ApcResponse
import javax.inject.Inject

// The pay module's card-management use case, as the charge-card and pay managers call it: the charged card's
// balance (0104.S05), answered with the pay module's own response (ChargedCardBalanceFetcher).
class ManagementUseCase @Inject constructor(private val cardRepository: CardRepository) {
    suspend fun requestChargedCardBalance(cdnoId: String): ApcResponse =
        cardRepository.syncService.requestChargedCardBalance(cardRepository, cdnoId)
}
