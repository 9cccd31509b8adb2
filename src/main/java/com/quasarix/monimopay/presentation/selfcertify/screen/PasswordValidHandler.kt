/*
 * Turns a password validation result into UI state by writing its error message, or a fixed
 * default, into the shared error text and then asking the caller to show the simple-password
 * keypad.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableState
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import kotlin.Unit
import unnamed.StringDecoder

class PasswordValidHandler(
    private val showKeyPad: (SecureTextField) -> Unit,
    private val errorMsg: MutableState<String>
) {
    suspend operator fun invoke(data: QuasarixPayPasswordValidData) {
        // Falls back to an encoded default message when the result carries no error message
        errorMsg.value = data.error?.message
            ?: StringDecoder.decodeString(2145923209, 1266711391, 1976467550, -1847162633, ByteArray(0), false)
        // The error text is set before this callback runs, so the keypad reopens with the message
        // already in place.
        showKeyPad(SecureTextField.SIMPLE_PASSWORD)
    }
}
