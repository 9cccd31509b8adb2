/*
 * Keeps two flags and two outward channels: tamperEvents, which relays tamperFlow, and fraudFlow,
 * which relays fraudState. verify sets active and clears paused, and pauseDetection only sets
 * paused. shutdown clears active and empties the fraud state. Nothing in this class emits on
 * tamperFlow or sets a FraudResult.
 */
package unnamed

import android.app.Application
import com.quasarix.common.model.tamper.FraudResult
import com.quasarix.common.model.tamper.TamperData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull

// Anti-tamper detection (vendor engine not in this build): publishes detected apps and fraud results; nothing is detected here.
class TamperDetector(
    private val application: Application,
    private val scope: CoroutineScope
) {
    /**
     * With no replay, a collector receives only lists emitted after it subscribed.
     */
    private val tamperFlow = MutableSharedFlow<List<TamperData>>()
    val tamperEvents: SharedFlow<List<TamperData>> = tamperFlow.asSharedFlow()

    private val fraudState = MutableStateFlow<FraudResult?>(null)
    /**
     * Collectors see only non-null results, so resetting to null emits nothing downstream.
     */
    val fraudFlow: Flow<FraudResult> = fraudState.filterNotNull()

    @Volatile
    private var paused = false

    @Volatile
    private var active = false

    fun verify() {
        active = true
        paused = false
    }

    fun pauseDetection() {
        paused = true
    }

    fun resetFraudChannel() {
        fraudState.value = null
    }

    fun shutdown() {
        active = false
        fraudState.value = null
    }
}
