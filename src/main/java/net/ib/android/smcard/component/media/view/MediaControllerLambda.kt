/*
 * Packages MediaController with its state and handler as a composable lambda instance, so it can
 * be handed over as a plain @Composable () -> Unit.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import net.ib.android.smcard.component.media.data.MediaEvent
import net.ib.android.smcard.component.media.data.MediaState

class MediaControllerLambda(
    private val mediaState: State<MediaState>,
    private val eventHandler: (MediaEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The State object is forwarded rather than its current value.
        MediaController(mediaState, eventHandler)
    }
}
