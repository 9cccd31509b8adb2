/*
 * Immutable UI state for one certification: name and expiry text, use count and two flags, all
 * defaulted so an empty instance can be built.
 */
package com.quasarix.auth.presentation.quasarix.model

import unnamed.StringDecoder

data class QuasarixCertificationUiState(
    val isImportant: Boolean = false,
    val name: String = StringDecoder.decodeString(-2013512012, -766597972, ByteArray(0), 1381681715, 477862605, false),
    val expDate: String = StringDecoder.decodeString(-2013512012, -766597972, ByteArray(0), 1381681715, 477862605, false),
    val useCount: Int = 0,
    val isJunior: Boolean = false,
)
