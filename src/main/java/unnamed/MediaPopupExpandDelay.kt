/*
 * Waits 500 ms, then sets the shared expand state to true only if showExpand is true, and
 * otherwise leaves it unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class MediaPopupExpandDelay(private val isExpand: MutableState<Boolean>, private val showExpand: Boolean) {

    suspend operator fun invoke() {
        LogUtil.log(message = "LaunchedEffect isExpand: $isExpand")
        delay(500)
        if (showExpand)
            isExpand.value = true
    }

}
