/*
 * Turns an expand flag into a popup event: true sends StartState and marks expanded, while false
 * sends EndFlag and marks collapsed.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MediaPopupExpandCollector(private val eventHandler: (BaseModel) -> Unit, private val isExpand: MutableState<Boolean>, private val isClose: MutableState<Boolean>) {

    suspend operator fun invoke(value: Boolean) {
        LogUtil.log(message = "MediaTimerManager.event.collectLatest Expand: $value")
        if (value) {
            eventHandler(StartState())
            isExpand.value = true
        } else {
            // EndFlag gets the close state as it is read at this moment.
            eventHandler(EndFlag(isClose.value))
            isExpand.value = false
        }
    }

}
