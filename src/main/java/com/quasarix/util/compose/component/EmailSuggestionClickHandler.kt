/*
 * Applies a tapped suggestion. Focus is cleared, and the field text becomes the suggestion with
 * the caret and composition collapsed at its end. The stored cursor and the dropdown flag are
 * updated, and the callback receives the verifyEmail result, the text and the expanded flag.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class EmailSuggestionClickHandler(
    private val focusManager: FocusManager,
    private val text: AnnotatedString,
    private val onEvent: EmailTextFieldTypeCallback,
    private val emailValue: MutableState<TextFieldValue>,
    private val cursorPosition: MutableIntState,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.focusManager.clearFocus()

        emailValue.value = emailValue.value.copy(
            text = text.toString(),
            selection = TextRange(text.toString().length),
            composition = TextRange(text.toString().length)
        )
        cursorPosition.intValue = emailValue.value.text.length
        expanded.value = false
        // expanded was set to false just above, so this callback always gets false as its third
        // argument.
        onEvent.onValueChange(
            verifyEmail(emailValue.value.text),
            emailValue.value.text,
            expanded.value
        )
    }

}
