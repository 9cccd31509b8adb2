/*
 * Exposes card requests to the server as suspend functions. Each method suspends the caller, runs
 * the matching ApiService request in a new coroutine on the IO dispatcher, and resumes the caller
 * with that request's response. Every request gets the repository itself as its first argument.
 * The methods keep no state of their own and need no call order.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CardRepository @Inject constructor(
    val cardService: AppPreferenceStore,
    val syncService: ApiService
) {
    suspend fun requestCardSyncSearch(cards: List<SsCard>): ApcResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestCardSyncSearch(this@CardRepository, cards)
                // Resumes only while the caller is still waiting; after cancellation the response
                // is discarded.
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }

    suspend fun requestCardSyncList(): ApcResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestCardSyncList(this@CardRepository)
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }

    suspend fun requestCardSyncAgreeUpdate(updateFlag: Boolean): ApcResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestCardSyncAgreeUpdate(this@CardRepository, updateFlag)
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }

    /**
     * Unlike the sync calls, the result here is typed with the delete response model.
     */
    suspend fun requestApcCardDelete(cardType: String): ApcResponseType<SAPCMM0401D01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestApcCardDelete(this@CardRepository, cardType)
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }

    /**
     * The response is typed with NewCardsData rather than the plain ApcResponse.
     */
    suspend fun requestNewCardList(): ApcResponseType<NewCardsData> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestNewCardList(this@CardRepository)
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }

    /**
     * Follows the same pattern, passing cardId through to the balance request unchanged.
     */
    suspend fun requestChargedCardBalance(cardId: String): ApcResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val response = syncService.requestChargedCardBalance(this@CardRepository, cardId)
                if (continuation.isActive) continuation.resume(response)
            }
        }
    }
}
