/*
 * Wraps the handler as a no-argument callback that sends CloseEvent each time it is invoked.
 */
package net.ib.android.smcard.component.media.view

import net.ib.android.smcard.component.media.data.CloseEvent
import net.ib.android.smcard.component.media.data.MediaEvent

class CloseAction(
    private val eventHandler: (MediaEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        eventHandler(CloseEvent)
    }
}
