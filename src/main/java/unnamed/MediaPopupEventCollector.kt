/*
 * Collects MediaTimerManager.event and passes each value to a new MediaPopupExpandCollector that
 * shares this handler and both states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

class MediaPopupEventCollector(private val eventHandler: (BaseModel) -> Unit, private val isExpand: MutableState<Boolean>, private val isClose: MutableState<Boolean>) {

    suspend operator fun invoke() {
        // collectLatest cancels a still-running handler call when a newer value arrives.
        MediaTimerManager.event.collectLatest { value -> MediaPopupExpandCollector(eventHandler, isExpand, isClose).invoke(value) }
    }

}
