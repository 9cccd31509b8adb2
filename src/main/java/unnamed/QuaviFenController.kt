/*
 * Contract for a controller whose two StateFlows hold the current and waiting screen data, whose
 * SharedFlows broadcast after-events and bridge results, and whose suspend functions drive entry,
 * waiting updates, emergency links and cancellation.
 */
package unnamed

import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.core_libs.quavifen.model.QuaviFenBridgeResult
import com.quasarix.core_libs.quavifen.model.QuaviFenResultType
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 넷퍼넬
 */
interface QuaviFenController {

    /** 현재 화면에 표시할 넷퍼넬 상태를 가짐 */
    val viewState: StateFlow<QuaviFenViewData>

    /** 화면에 대기화면 표출할 때 */
    val waitingState: StateFlow<QuaviFenViewData>

    /**
     * A SharedFlow exposes no current value, unlike the two StateFlows above.
     */
    val afterEvents: SharedFlow<QuaviFenAfterData>

    val bridgeResults: SharedFlow<QuaviFenBridgeResult>

    fun setBlocking(isBlocked: Boolean = true)

    /**
     * Called with no arguments, it applies an IS_STOP result with isKeySet set to true.
     */
    suspend fun applyBridgeResult(
        isKeySet: Boolean = true,
        result: QuaviFenBridgeResult = QuaviFenBridgeResult(
            QuaviFenResultType.IS_STOP
        )
    )

    /**
     * Only isFromItemDetail is required; an omitted data argument becomes a fresh
     * EmergencyLinkData, and isEmergency defaults to true.
     */
    suspend fun processEntry(isFromItemDetail: Boolean, data: EmergencyLinkData = EmergencyLinkData(), isEmergency: Boolean = true)

    suspend fun updateWaiting(waitingData: QuaviFenWaitingData, data : EmergencyLinkData)

    suspend fun sendEmergencyLink(url: String, data: EmergencyLinkData)

    suspend fun cancelQuaviFen(liveSeq: String?)
}
