/*
 * Immutable data class holding a Boolean flag and three password-related strings, with generated
 * equals and copy for producing updated instances.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import unnamed.StringDecoder

/**
 * The three String fields all default to the same StringDecoder.decode call with identical
 * arguments.
 */
data class LoginUiState(
    val isQuasarixPay: Boolean = false,
    val password: String = StringDecoder.decode(ByteArray(0), 2016513213, 647643413, 407023589, false),
    val passwordErrorText: String = StringDecoder.decode(ByteArray(0), 2016513213, 647643413, 407023589, false),
    val passwordEnc: String = StringDecoder.decode(ByteArray(0), 2016513213, 647643413, 407023589, false)
)
