/*
 * Passes every key through: unwraps the Compose event to its platform event and reports it as not
 * consumed.
 */
package com.quasarix.util.compose.component

import androidx.compose.ui.input.key.KeyEvent

/** Key event handler that never consumes the event. */
object FormattedInputKeyHandler : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        return onKeyEvent(
            keyEvent = event.nativeKeyEvent
        )
    }

    private fun onKeyEvent(
        keyEvent: android.view.KeyEvent
    ): Boolean {
        // Returning false lets other key handlers still receive the event.
        return false
    }
}
