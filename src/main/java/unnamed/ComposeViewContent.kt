/*
 * Builds the popup's composable: MissionPopup gets the mission data, an error handler that logs to
 * ErrorLogger, popup.onClose, and a callback passing data.url to popup.onResult.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.quasarix.web.views.missionPopup.MissionPopupViewRecompositionException

internal fun ComposeViewContent(
    popup: MissionPopupWindow,
    data: MissionData,
): @Composable () -> Unit = {
    MissionPopup(data, ::onComposeError, popup.onClose) {
        invokeCallback(popup, data)
    }
}

private fun onComposeError(e: MissionPopupViewRecompositionException) {
    ErrorLogger.shared.report(e)
}

private fun invokeCallback(popup: MissionPopupWindow, data: MissionData) {
    popup.onResult(data.url)
}
