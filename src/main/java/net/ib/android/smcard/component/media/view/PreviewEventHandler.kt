/*
 * A handler object that discards every MediaEvent passed to it.
 */
package net.ib.android.smcard.component.media.view

import net.ib.android.smcard.component.media.data.MediaEvent

object PreviewEventHandler : (MediaEvent) -> Unit {
    override fun invoke(event: MediaEvent) {}
}
