/*
 * Immutable state for a password-confirmation screen: biometric flag, entered password, error
 * text, failure count and quick-link visibility.
 */
package com.quasarix.auth.presentation.common.model

import unnamed.StringDecoder

/**
 * Being a data class, it is updated by making new instances with copy().
 */
data class SimplePasswordConfirmUiState(
    val useBio: Boolean = true,
    val password: String = StringDecoder.decode(ByteArray(0), 972709777, -1096874253, false),
    val passwordErrorText: String = StringDecoder.decode(ByteArray(0), 972709777, -1096874253, false),
    val errorCount: Int = 0,
    val showQuickLink: Boolean = false
)
