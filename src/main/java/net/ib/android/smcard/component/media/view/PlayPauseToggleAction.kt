/*
 * Gives a no-argument callback that sends the opposite of the current playback state as a media
 * event.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.State
import net.ib.android.smcard.component.media.data.MediaEvent
import net.ib.android.smcard.component.media.data.MediaState
import net.ib.android.smcard.component.media.data.PauseEvent
import net.ib.android.smcard.component.media.data.PlayEvent

class PlayPauseToggleAction(
    private val mediaState: State<MediaState>,
    private val eventHandler: (MediaEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The state is read when invoked, not when constructed: isPlaying true sends PauseEvent,
        // false sends PlayEvent.
        val event = if (mediaState.value.isPlaying) PauseEvent else PlayEvent
        eventHandler(event)
    }
}
