/*
 * Applies a tapped suggestion. It clears focus, writes the suggestion into the shared field state,
 * moves the stored cursor to the end of the text and closes the dropdown. It then reports the new
 * text to the optional listener.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

internal class EmailButtonSuggestionClickHandler(
    private val focusManager: FocusManager,
    private val text: AnnotatedString,
    private val onValueChange: ((String) -> Unit)?,
    private val emailValue: MutableState<TextFieldValue>,
    private val cursorPosition: MutableIntState,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.focusManager.clearFocus()

        // Only the text is replaced here, so selection and composition come from the old value.
        // EmailSuggestionClickHandler, by contrast, sets both to the end of the text.
        emailValue.value = emailValue.value.copy(
            text = text.toString()
        )
        cursorPosition.intValue = emailValue.value.text.length
        expanded.value = false
        // When onValueChange is null, the new text is not reported anywhere.
        this.onValueChange?.invoke(emailValue.value.text)
    }

}
