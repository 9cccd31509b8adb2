/*
 * Turns a text field's value-change event into a call to onEmailValueChange. It passes the new
 * TextFieldValue together with the caller's callback and the shared cursor, dropdown, focus and
 * error-visibility state holders it was constructed with.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailTextFieldValueChange(
    private val callback: (String) -> Unit,
    private val emailValue: MutableState<TextFieldValue>,
    private val cursorPosition: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val focused: MutableState<Boolean>,
    private val errorShown: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onEmailValueChange(
            this.callback,
            this.emailValue,
            this.cursorPosition,
            this.expanded,
            this.focused,
            this.errorShown,
            it
        )
    }
}
