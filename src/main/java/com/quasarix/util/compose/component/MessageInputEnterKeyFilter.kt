package com.quasarix.util.compose.component

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/** Returns true for key events of the ENTER key. */
object MessageInputEnterKeyFilter : (KeyEvent) -> Boolean {
    /**
     * The event type is not checked, so both Enter key-down and key-up match.
     */
    override fun invoke(keyEvent: KeyEvent) = keyEvent.key == Key.Enter
}
