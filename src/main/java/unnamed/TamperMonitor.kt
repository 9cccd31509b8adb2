/*
 * Declares a contract for tamper and fraud monitoring: streams of tamper events, the latest tamper
 * state, fraud results and descriptions, plus calls to refresh, stop, reset, report and summarize
 * tampering.
 */
package unnamed

import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.tamper.FraudResult
import com.quasarix.common.model.tamper.TamperData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TamperMonitor {
    val tamperEvents: SharedFlow<List<TamperData>>
    /**
     * As a StateFlow it always exposes a current value, unlike the SharedFlow of events.
     */
    val latestTamper: StateFlow<TamperData>
    val fraudResults: Flow<FraudResult>
    val descriptions: Flow<List<String>>

    suspend fun refresh()
    fun stop()
    fun reset()
    fun clearTamper()
    fun reportTamper(data: TamperData)
    suspend fun detectFraud(data: DetectFraudData)
    fun summarizeTamper(tampers: List<TamperData>): Pair<String, Boolean>
    fun describeTamper(tampers: List<TamperData>): List<String>
}
