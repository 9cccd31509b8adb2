/*
 * Runs one queue check at a time. processEntry stops any earlier run, makes a new QuaviFenManager
 * and collects its activateQuavifenCheck flow in the injected scope. Each QuavifenInfo becomes a
 * visible waiting view until the first QuavifenResult arrives; finish then clears both view states
 * and emits that result on afterEvents. sendEmergencyLink and cancelQuaviFen stop the run first:
 * the former emits a failed after event carrying the link, while the latter only clears the views.
 */
package unnamed

import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.core_libs.quavifen.model.QuaviFenBridgeResult
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenInfo
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenResult

// The screens' QuaviFen (traffic queue) entry check: queues through QuaviFenManager, shows the waiting state, then reports the pass.
@Singleton
class QuaviFenControllerImpl @Inject constructor(
    private val scope: CoroutineScope,
) : QuaviFenController {

    /**
     * viewState and waitingState are always written together in this class, with the same value.
     */
    private val _viewState = MutableStateFlow(QuaviFenViewData())
    override val viewState: StateFlow<QuaviFenViewData> = _viewState.asStateFlow()

    private val _waitingState = MutableStateFlow(QuaviFenViewData())
    override val waitingState: StateFlow<QuaviFenViewData> = _waitingState.asStateFlow()

    /**
     * With no replay, events emitted while nobody collects are lost; the one-slot buffer keeps
     * emit from suspending for one pending event.
     */
    private val _afterEvents = MutableSharedFlow<QuaviFenAfterData>(extraBufferCapacity = 1)
    override val afterEvents: SharedFlow<QuaviFenAfterData> = _afterEvents.asSharedFlow()

    private val _bridgeResults = MutableSharedFlow<QuaviFenBridgeResult>(extraBufferCapacity = 1)
    override val bridgeResults: SharedFlow<QuaviFenBridgeResult> = _bridgeResults.asSharedFlow()

    var isBlocked: Boolean = false
        private set

    private var manager: QuaviFenManager? = null
    private var entryJob: Job? = null

    override fun setBlocking(isBlocked: Boolean) {
        this.isBlocked = isBlocked
    }

    override suspend fun applyBridgeResult(isKeySet: Boolean, result: QuaviFenBridgeResult) {
        // Only ever clears the flag; a false isKeySet leaves it unchanged.
        if (isKeySet) isBlocked = false
        _bridgeResults.emit(result)
    }

    override suspend fun processEntry(isFromItemDetail: Boolean, data: EmergencyLinkData, isEmergency: Boolean) {
        stop()
        val quaviFen = QuaviFenManager().also { manager = it }
        // Non-emergency runs show a default EmergencyLinkData in the waiting view, but the check
        // below still uses data.aflcmpC.
        val linkData = if (isEmergency) data else EmergencyLinkData()
        entryJob = scope.launch {
            // first stops collecting at the first QuavifenResult; if the flow completes without
            // one, it throws NoSuchElementException inside the job.
            val state = quaviFen.activateQuavifenCheck(data.aflcmpC)
                .onEach { if (it is QuavifenInfo) updateWaiting(QuaviFenWaitingData(it.data.minute, it.data.second, it.data.personCount), linkData) }
                .first { it is QuavifenResult } as QuavifenResult
            // Drops the reference without calling destroyQuavifen, so a later stop does not
            // destroy this finished manager.
            manager = null
            finish(QuaviFenAfterData(isSuccess = state.result, emergencyLinkData = EmergencyLinkData()))
        }
    }

    override suspend fun updateWaiting(waitingData: QuaviFenWaitingData, data: EmergencyLinkData) {
        // The link is hidden when linkUrl is empty. A click starts sendEmergencyLink as its own
        // coroutine in scope, and that call stops this run.
        val view = QuaviFenViewData(
            isVisible = true,
            quaviFenWaitingState = waitingData,
            emergencyLinkData = data.takeIf { it.linkUrl.isNotEmpty() },
            emergencyClick = { link -> scope.launch { sendEmergencyLink(link.linkUrl, link) } }
        )
        _waitingState.value = view
        _viewState.value = view
    }

    override suspend fun sendEmergencyLink(url: String, data: EmergencyLinkData) {
        stop()
        finish(QuaviFenAfterData(isSuccess = false, emergencyLinkData = data.copy(linkUrl = url)))
    }

    /**
     * Emits no after event, so afterEvents collectors never learn of a cancel.
     */
    override suspend fun cancelQuaviFen(liveSeq: String?) {
        stop()
        _waitingState.value = QuaviFenViewData()
        _viewState.value = QuaviFenViewData()
    }

    private fun stop() {
        entryJob?.cancel()
        entryJob = null
        manager?.destroyQuavifen()
        manager = null
    }

    private suspend fun finish(afterData: QuaviFenAfterData) {
        _waitingState.value = QuaviFenViewData()
        _viewState.value = QuaviFenViewData()
        _afterEvents.emit(afterData)
    }
}
