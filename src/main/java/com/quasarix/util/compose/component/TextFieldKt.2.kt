package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.Logger

private fun isFocusedValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFocusedValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readTextFieldValue(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

private fun writeTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun caretAfterDigits(text: String, digits: Int): Int {
    var seen = 0
    for (i in text.indices) {
        if (seen == digits) return i
        if (text[i].isDigit()) seen++
    }
    return text.length
}

// Fires the focus or unfocus callback only when the tracked focus flag actually changes.
internal fun onFocusChanged(
    onFocus: () -> Unit,
    onUnfocus: () -> Unit,
    isFocusedState: MutableState<Boolean>,
    focusState: FocusState
) {
    Logger.debug(message = "focus State : ${focusState.isFocused}")
    // Repeated events with an unchanged focus state are ignored.
    if (focusState.isFocused && !isFocusedValue(isFocusedState)) {
        setFocusedValue(isFocusedState, true)
        onFocus()
    } else if (!focusState.isFocused && isFocusedValue(isFocusedState)) {
        setFocusedValue(isFocusedState, false)
        onUnfocus()
    }
}

internal fun onValueChange(
    maxLength: Int,
    digitsOnly: Boolean,
    transform: (String) -> String,
    onChanged: (String) -> Unit,
    textState: MutableState<TextFieldValue>,
    newValue: TextFieldValue
) {
    // The limit applies to the raw input before digits are filtered, so over-long input is
    // rejected whole, leaving state unchanged and onChanged uncalled.
    if (newValue.text.length > maxLength){
        Logger.warn(message = "max size exceed")
        return
    }
    var result = newValue.text
    if (digitsOnly) {
        result = result.filter { it.isDigit() }
    }
    val formatted=transform(result)
    // Shift the caret by the number of characters the formatter added or removed; with digitsOnly,
    // place it after as many digits as preceded it in the raw input.
    val diff=formatted.length-result.length
    // With the caret at 4 after typing "1234", a formatter returning "12-34" gives diff 1, so the
    // caret moves to 5.
    val selection=if (digitsOnly) {
        caretAfterDigits(formatted, newValue.text.take(newValue.selection.end).count { it.isDigit() })
    } else newValue.selection.end+diff
    writeTextFieldValue(
        textState,
        TextFieldValue(
            formatted,
            TextRange(selection.coerceAtMost(formatted.length))
        )
    )
    onChanged(formatted)
}
