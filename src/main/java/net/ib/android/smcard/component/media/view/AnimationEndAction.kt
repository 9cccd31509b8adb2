/*
 * Turns a callback that receives a Dp into a media event by forwarding AnimationEndEvent to the
 * handler.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.ui.unit.Dp
import net.ib.android.smcard.component.media.data.AnimationEndEvent
import net.ib.android.smcard.component.media.data.MediaEvent

class AnimationEndAction(
    private val eventHandler: (MediaEvent) -> Unit,
) : (Dp) -> Unit {
    /**
     * The Dp argument is ignored.
     */
    override fun invoke(dp: Dp) {
        eventHandler(AnimationEndEvent)
    }
}
