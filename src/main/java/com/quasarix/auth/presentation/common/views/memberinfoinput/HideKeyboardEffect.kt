/*
 * Hides the soft keyboard; a null controller makes this a no-op.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideKeyboardEffect(keyboardController: SoftwareKeyboardController?) {
    keyboardController?.hide()
}
