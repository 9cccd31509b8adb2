/*
 * Relays tamper detections from an injected detector to observers and turns lists of tamper
 * records into text for the user. reset starts a coroutine in the injected scope that forwards
 * each list from the detector's tamperEvents into tamperEvents. latestTamper keeps the first
 * record reported after a refresh. summarizeTamper and describeTamper both gather the
 * tamperPackages of records whose type is not NOTHING. detectFraud sends one request through the
 * terms repository and logs any error.
 */
package unnamed

import android.app.Application
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.tamper.DetectedFrom
import com.quasarix.common.model.tamper.FraudResult
import com.quasarix.common.model.tamper.TamperData
import com.quasarix.common.model.tamper.TamperType
import com.quasarix.core_libs.tamper.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TamperMonitorImpl @Inject constructor(
    private val application: Application,
    private val scope: CoroutineScope,
    private val detector: TamperDetector,
    private val termsRepository: TermsRepository,
) : TamperMonitor {

    /**
     * With no replay, a list emitted while nothing collects is lost, and emit waits for
     * subscribers that are still collecting.
     */
    private val tamperFlow = MutableSharedFlow<List<TamperData>>()
    override val tamperEvents: SharedFlow<List<TamperData>> = tamperFlow.asSharedFlow()

    private val detectStateFlow = MutableStateFlow(TamperData())
    override val latestTamper: StateFlow<TamperData> = detectStateFlow.asStateFlow()

    private val appLabelFlow = MutableSharedFlow<List<String>>()
    override val descriptions: SharedFlow<List<String>> = appLabelFlow.asSharedFlow()

    private fun getAppLabel(packageName: String): String {
        // runCatching catches any failure of the lookup, such as a package that is not installed,
        // and the fallback value is used in its place.
        val label = runCatching {
            application.packageManager.getApplicationLabel(
                application.packageManager.getApplicationInfo(
                    packageName, 0
                )
            )
        }.fold({ it }, { STLcnt.STLcoh(-1228357188, ByteArray(0), 1288543922, false) })
        return label.toString()
    }

    override fun reset() {
        scope.launch {
            // collectLatest cancels a pending emit when the detector produces a newer list before
            // subscribers have taken the last one.
            detector.tamperEvents.collectLatest { tamperData ->
                tamperFlow.emit(tamperData)
            }
        }
    }

    override val fraudResults: Flow<FraudResult> get() = detector.fraudFlow

    override fun clearTamper() {
        detector.resetFraudChannel()
    }

    override fun reportTamper(tamperData: TamperData) {
        dLog(tamperData, STLcnt.STLcoo(687856713, byteArrayOf(), -464529876, -980824292, -510787913, false))
        scope.launch {
            // Only the first report is kept: later reports are ignored while the stored type is
            // anything other than NOTHING.
            if (latestTamper.value.type == TamperType.NOTHING) detectStateFlow.value = tamperData
        }
    }

    override fun summarizeTamper(tamperEvents: List<TamperData>): Pair<String, Boolean> {
        dLog(tamperEvents, STLcnt.STLcom(1366428293, -796110766, 122564779, byteArrayOf(), false))
        // The report flag is set when at least one record has both this source and this type.
        val needToShowReport = tamperEvents.any { it.detectedFrom == DetectedFrom.FAKE_FINDER && it.type == TamperType.REMOTE_DETECTION }
        val appLabels = tamperEvents.filter {
            it.type != TamperType.NOTHING
        }.map {
            it.tamperPackages
        }.ifEmpty { null }?.reduce { acc, strings -> acc + strings }
        return if (appLabels.isNullOrEmpty()) {
            Pair(STLcnt.STLcoh(-1228357188, ByteArray(0), 1288543922, false), needToShowReport)
        } else {
            Pair(
                application.getString(R.string.fakefinder_remote_tamper_message).format("\n" + appLabels.map { "- " + getAppLabel(it) }.reduce { acc, s -> acc + "\n" + s }),
                needToShowReport
            )
        }
    }

    override fun describeTamper(tamperEvents: List<TamperData>): List<String> {
        dLog(tamperEvents, STLcnt.STLcom(1366428293, -796110766, 122564779, byteArrayOf(), false))
        val appPackages = tamperEvents.filterNot { it.type == TamperType.NOTHING }.map {
            it.tamperPackages
        }
        // When no record has a type other than NOTHING, the result is an empty list.
        return appPackages.ifEmpty { null }?.reduce { acc, pack -> acc + pack } ?: emptyList()
    }

    override fun stop() {
        detector.pauseDetection()
    }

    override suspend fun refresh() {
        // Replaces the kept record with a new default TamperData.
        detectStateFlow.value = TamperData()
    }

    override suspend fun detectFraud(fraudDetection: DetectFraudData) {
        // Only the first value of the request flow is read. On error, the log uses the error
        // message, then the exception text, then the fallback value.
        termsRepository.requestSendFDS(
            fraudDetection
        ).first().onError { errorData, exception ->
            dLog(errorData, STLcnt.STLcom(98469922, -2057647957, -429130921, byteArrayOf(), false))
            Logger.log(message = errorData.message ?: exception?.toString() ?: STLcnt.STLcoh(-1228357188, ByteArray(0), 1288543922, false))
        }
    }
}
