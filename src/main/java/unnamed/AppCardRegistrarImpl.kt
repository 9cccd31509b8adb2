/*
 * Each method fills null arguments with defaults, such as empty strings, empty lists or no-op
 * callbacks, and starts the store call as a coroutine whose completion is the given continuation.
 * The method returns either the store call's value or COROUTINE_SUSPENDED. A null continuation
 * returns null without starting the store call. Four shared flows hold the card lists and the
 * success signal.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.manager.data.RequestType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-card registrar whose suspend calls the continuations and lambdas of this package
 * (CardListContinuation, SyncListContinuation, RegistCardsContinuation ...) make in compiled form: each
 * takes its arguments and the continuation, and hands on to the app's card store (ApcCardStore,
 * PaymentCardManager in the app graph). Its flows are the ones those lambdas emit into.
 */
class AppCardRegistrarImpl(private val store: ApcCardStore) {

    /**
     * Each list flow replays its latest value to every new collector.
     */
    val cardsFlowField = MutableSharedFlow<List<SsCard>>(replay = 1)
    val hvCardsFlowField = MutableSharedFlow<List<HvCard>>(replay = 1)
    val allCardsFlowField = MutableSharedFlow<List<Card>>(replay = 1)
    /**
     * A success signal has no replay, so it reaches only current collectors; one buffer slot lets
     * an emit go ahead without suspending while a collector is busy.
     */
    val successFlowField = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Runs block with c as its completion and without dispatching. It returns COROUTINE_SUSPENDED
     * if the block suspends and the block's value otherwise; a null c runs nothing and gives null.
     */
    private fun <T> call(c: Continuation<*>?, block: suspend () -> T): Any? =
        if (c == null) null else block.startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (c as Continuation<T>))

    /**
     * A null failure callback becomes a no-op, so the store always gets a non-null handler.
     */
    private fun ((ApcFailure) -> Unit)?.orIgnore(): (ApcFailure) -> Unit = this ?: {}

    /**
     * A null card skips the store call but still completes the coroutine with Unit.
     */
    fun activateCard(card: Card?, onFailure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { if (card != null) store.activateCard(card, onFailure.orIgnore()) }

    // The common attributes (property) list of the cards.
    fun loadHvCards(onFailure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.loadPropertyList({}, onFailure.orIgnore()) }

    fun reloadAll(onFailure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.reloadAll(onFailure.orIgnore()) }

    fun unlinkCard(id: String?, onFailure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.unlinkCard(id, onFailure.orIgnore()) }

    /**
     * A null finger becomes an empty string, and a null callback becomes a no-op.
     */
    fun confirmRemoval(finger: String?, onFailure: ((ApcFailure) -> Unit)?, callback: (() -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.confirmRemoval(finger.orEmpty(), onFailure.orIgnore(), callback ?: {}) }

    fun checkPending(onFailure: ((ApcFailure) -> Unit)?, callback: ((Boolean) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.checkPending(onFailure.orIgnore(), callback ?: {}) }

    fun loadHvCardList(callback: ((List<HvCard>) -> Unit)?, failure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.loadHvCardList(callback ?: {}, failure.orIgnore()) }

    fun fetchHvCards(c: Continuation<*>?): Any? = call(c) { store.fetchHvCards() }

    fun verifyCards(cards: List<SsCard>?, onFailure: ((ApcFailure) -> Unit)?, callback: ((Boolean) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.verifyCards(cards.orEmpty(), onFailure.orIgnore(), callback ?: {}) }

    /**
     * A null pin becomes empty, and the store gets an empty string as its second argument.
     */
    fun requestCardOtp(pin: String?, callback: ((String) -> Unit)?, c: Continuation<*>?): Any? =
        call(c) { store.requestCardOtp(pin.orEmpty(), "", callback ?: {}) }

    // The sync agreement: stores the flag and, with a continuation, syncs all cards.
    fun updateSyncAgreement(enabled: Boolean?, onFailure: ((ApcFailure) -> Unit)?, c: Continuation<*>?): Any? {
        // The flag is stored even when c is null and apart from the sync, which runs only when a
        // continuation is given.
        if (enabled != null) store.setSyncEnabled(enabled)
        return call(c) { store.syncAll(onFailure.orIgnore()) }
    }

    companion object {
        /**
         * A null disableAnimation is passed to the store as false.
         */
        fun callLoadCards(
            registrar: AppCardRegistrarImpl, disableAnimation: Boolean?, onFailure: ((ApcFailure) -> Unit)?,
            onSuccess: ((List<SsCard>) -> Unit)?, c: Continuation<*>?
        ): Any? = registrar.call(c) { registrar.store.loadCards(disableAnimation ?: false, onFailure.orIgnoreOf(), onSuccess ?: {}) }

        fun callRefreshCards(
            registrar: AppCardRegistrarImpl, requestType: RequestType?, onFailure: ((ApcFailure) -> Unit)?,
            onSuccess: ((List<SsCard>) -> Unit)?, c: Continuation<*>?
        ): Any? = registrar.call(c) {
            // A null requestType falls back to RequestType.SYNC_ALL; null callbacks become no-ops.
            registrar.store.refreshCards(requestType ?: RequestType.SYNC_ALL, onFailure.orIgnoreOf(), onSuccess ?: {})
        }

        fun getSuccessFlowField(registrar: AppCardRegistrarImpl): MutableSharedFlow<Boolean> = registrar.successFlowField

        fun getAllCardsFlowField(registrar: AppCardRegistrarImpl): MutableSharedFlow<List<Card>> = registrar.allCardsFlowField

        private fun ((ApcFailure) -> Unit)?.orIgnoreOf(): (ApcFailure) -> Unit = this ?: {}
    }
}
