package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.util.regex.Pattern

// Value-change handler of the email field: accepts at most 60 characters, keeps the cursor
// position and opens the suggestion list while the field is focused and valid.
private fun onEmailValueChange(
    onValueChange: ((String) -> Unit)?,
    emailValue: MutableState<TextFieldValue>,
    cursorPosition: MutableIntState,
    isError: MutableState<Boolean>,
    isFocus: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    email: TextFieldValue
) {
    // Longer input is dropped entirely, keeping the previous value and cursor.
    if (email.text.length <= 60) {
        emailValue.value = email
        cursorPosition.intValue = email.selection.start
        onValueChange?.invoke(email.text)

        // show suggestion
        if (email.text.isNotEmpty() && !isError.value && isFocus.value) {
            expanded.value = true
        }
    }
}

fun verifyEmail( email : String) : Boolean {
    val regex = "[A-Z0-9a-z\\.\\_\\-\\+=]+@[A-Za-z0-9\\.\\,\\_\\-]+\\.[A-Za-z]{1,6}$"
    return email.matches(regex.toRegex())
}

// Checks text that is still being typed: only the local part, or the local part followed by
// "@" and up to 60 domain characters.
fun isEmail(email: String): Boolean {
    val expression: String =
        when {
            !email.contains("@") -> {
                "^[a-zA-Z0-9\\.\\_\\-\\+=]+$"
            }
            else -> {
                "^[a-zA-Z0-9\\.\\_\\-\\+=]+@[A-Z0-9a-z._+=-]{0,60}$"
            }
        }

    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(email)
    return matcher.matches()
}
