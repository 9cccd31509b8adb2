/*
 * Reports a text field's focus, error flag and current value together.
 */
package com.quasarix.util.compose.component

fun interface QuasarixTextFieldInputTypeCallback {
    fun onValueChange(isFocus: Boolean, isError: Boolean, value: String)
}
