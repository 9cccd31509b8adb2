/*
 * Declares a card store contract that pairs plain list snapshots with SharedFlow and StateFlow
 * streams, so observers can follow card lists, messages, status, sync state and property lists as
 * they change. Suspend operations fetch, sync, verify, activate, remove and edit cards, and most
 * report their outcome through onFailure, onSuccess or callback lambdas rather than a return
 * value. Several default members just expose an existing flow under another name or forward to
 * another member with fixed arguments, so an implementation supplies only the abstract members.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.CardInfo
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.manager.data.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ApcCardStore {
    val ssCards: List<SsCard>
    val cachedCards: List<SsCard>
    val ssCardsFlow: SharedFlow<List<SsCard>>
    val messageFlow: SharedFlow<String>
    /**
     * As a StateFlow it always holds a current value, and balanceFlow hands out this same
     * instance.
     */
    val statusFlow: StateFlow<String>
    val syncEnabledFlow: StateFlow<Boolean>
    val cmnPrpFlow: SharedFlow<List<CmnPrpList>>
    val cmnPrpListFlow: SharedFlow<List<CmnPrpList>>
    val cmnPrpSyncFlow: SharedFlow<List<CmnPrpList>>
    val cardListUiFlow: StateFlow<List<CardListUiData>>
    val hvCardsFlow: SharedFlow<List<HvCard>>
    val successFlow: SharedFlow<Boolean>
    val cardsFlow: SharedFlow<List<Card>>
    val cardList: List<Card>

    /**
     * Widens cardsFlow to Flow, so callers get the same stream without SharedFlow-only members
     * such as replayCache.
     */
    fun getCards(): Flow<List<Card>> = cardsFlow

    // Balance of the AdPay card last activated (activateCard), as the screen shows it
    fun balanceFlow(): StateFlow<String> = statusFlow

    /**
     * Both this and ownedCardFlow return the same hvCardsFlow, so collectors of either receive
     * identical emissions.
     */
    fun getThirdPartyCards(): Flow<List<HvCard>> = hvCardsFlow

    fun ownedCardFlow(): Flow<List<HvCard>> = hvCardsFlow

    fun setCardsLoading(isLoading: Boolean)

    fun setCards(cards: List<Card>)

    fun removeCard(card: Card)

    fun clearCards()

    /**
     * The append default is computed on every call that omits it by parsing the decoded text as an
     * Int and testing it for > 0, and Integer.parseInt throws NumberFormatException if that text
     * is not an integer. Kotlin forbids overrides from redeclaring defaults, so each
     * implementation inherits this one.
     */
    fun applyFilter(
        filter: List<String>,
        append: Boolean = Integer.parseInt(
            StringDecoder.decode(2126276791, -881398203, 987432664, 164851756, byteArrayOf(-69), false)
        ) > 0
    )

    fun applyCards(cards: List<SsCard>, append: Boolean)

    /**
     * requestType falls back to SYNC_ALL, and fetchCardsWithDefaults relies on that default.
     */
    suspend fun fetchCards(
        requestType: RequestType = RequestType.SYNC_ALL,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    )

    suspend fun fetchAllCards(
        requestType: RequestType = RequestType.SYNC_ALL,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    )

    suspend fun loadCards(
        disableAnimation: Boolean,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    )

    suspend fun syncCards(
        disableAnimation: Boolean,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    )

    suspend fun checkPending(onFailure: (ApcFailure) -> Unit, callback: (Boolean) -> Unit)

    suspend fun verifyCards(
        cards: List<SsCard>,
        onFailure: (ApcFailure) -> Unit,
        callback: (isSuccess: Boolean) -> Unit
    )

    suspend fun confirmRemoval(finger: String, onFailure: (ApcFailure) -> Unit, callback: () -> Unit)

    suspend fun refreshCards(
        requestType: RequestType,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    )

    suspend fun activateCard(card: Card, onFailure: (ApcFailure) -> Unit)

    suspend fun updateCardLimit(card: Card, onFailure: (ApcFailure) -> Unit, callback: (Int) -> Unit)

    /**
     * Because onFailure is the last parameter, a call such as unlinkCard { ... } passes only the
     * lambda and leaves id null.
     */
    suspend fun unlinkCard(id: String? = null, onFailure: (ApcFailure) -> Unit)

    fun setHvCards(list: List<HvCard>)

    fun setSyncEnabled(enabled: Boolean)

    /**
     * The excl default uses the same expression as applyFilter's append default.
     */
    fun filterCards(
        list: List<Card>,
        excl: Boolean = Integer.parseInt(
            StringDecoder.decode(2126276791, -881398203, 987432664, 164851756, byteArrayOf(-69), false)
        ) > 0
    ): List<Card>

    suspend fun reloadAll(onFailure: (ApcFailure) -> Unit)

    suspend fun deleteCard(pin: String, onFailure: (ApcFailure) -> Unit)

    suspend fun loadPropertyList(callback: (List<CmnPrpList>) -> Unit, failure: (ApcFailure) -> Unit)

    suspend fun syncAll(onFailure: (ApcFailure) -> Unit)

    suspend fun loadCardInfo(pin: String, callback: (List<CardInfo>) -> Unit, failure: (ApcFailure) -> Unit)

    suspend fun loadHvCardList(callback: (List<HvCard>) -> Unit, failure: (ApcFailure) -> Unit)

    /**
     * Unlike loadHvCardList, this returns the list directly instead of passing it to a callback.
     */
    suspend fun fetchHvCards(): List<HvCard>

    suspend fun dismissCard(pin: String)

    suspend fun requestCardOtp(pin: String, value: String, callback: (String) -> Unit)

    suspend fun changeCardPin(
        pin: String,
        pinAgain: String,
        callback: (Boolean) -> Unit,
        failure: (ApcFailure) -> Unit
    )

    suspend fun startSync(scope: CoroutineScope)

    /**
     * Passing only the named lambdas leaves requestType at fetchCards' SYNC_ALL default.
     */
    suspend fun fetchCardsWithDefaults(
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = fetchCards(onFailure = onFailure, onSuccess = onSuccess)

    /**
     * Passes SYNC_ALL explicitly, which gives the same request type as fetchCardsWithDefaults but
     * goes through refreshCards instead.
     */
    suspend fun refreshCardsWithDefaults(
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = refreshCards(RequestType.SYNC_ALL, onFailure, onSuccess)

    suspend fun deleteThirdPartyAppCard(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (Boolean) -> Unit)

    suspend fun reqThirdPartyAppCardStatus(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (String) -> Unit)

    suspend fun fetchUnRegCards(onFailure: (ApcFailure) -> Unit, onSuccess: (List<SsCard>) -> Unit)

    // Card companies (id, name, image) for cardListUiFlow
    suspend fun fetchCardCompanies(onFailure: (ApcFailure) -> Unit)
}
