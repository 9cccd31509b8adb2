package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Focus-change handler for BirthTextField: stores the new focus state, makes the field
// focusable again once focus is lost, then reports the focus state with the current text.
internal fun handleFocusChanged(
    onEvent: (isFocused: Boolean , text: String) -> Unit,
    text: String,
    isFocus: MutableState<Boolean>,
    isFocusable: MutableState<Boolean>,
    focusState: FocusState,
) {
    isFocus.value = focusState.hasFocus

    // Focusability is restored only on focus loss; gaining focus leaves it unchanged.
    if (!isFocus.value) {
        isFocusable.value = true
    }
    // Runs after the update, so the callback sees the new focus value.
    onEvent(isFocus.value, text)
}
