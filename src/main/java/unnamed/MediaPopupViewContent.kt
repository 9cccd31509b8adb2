/*
 * Holds a player popup's state, event callback and two caller-owned visibility flags so a
 * composable can render the player controls, whose close action feeds into dismissPopup to rewrite
 * both flags.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MediaPopupViewContent(
    private val popupState: State<MediaPlayerState>,
    private val onEvent: (MediaPopupEvent) -> Unit,
    private val isPopupVisible: MutableState<Boolean>,
    private val isPopupDismissed: MutableState<Boolean>,
) {

    /**
     * Takes the flags as parameters, though its one caller passes this class's own fields.
     */
    private fun dismissPopup(
        popupVisible: MutableState<Boolean>,
        popupDismissed: MutableState<Boolean>
    ) {
        // Update visibility states
        popupVisible.value =
            STLcnt.STLcon(byteArrayOf(33), 6424576, -1984997920, 1254712631, -1376061662, false).toInt() > 0
        // The dismissed flag is always reset to false, while the visible flag takes the STLcon
        // comparison result.
        popupDismissed.value = false
    }

    @Composable
    fun content(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Hands over the State holder itself, not a snapshot of its current value.
        MediaPopupScreen.PlayerControls(
            state = popupState,
            onEvent = onEvent,
            onCloseClick = { dismissPopup(isPopupVisible, isPopupDismissed) }
        )
    }
}
