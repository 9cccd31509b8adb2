package com.quasarix.auth.presentation.account.model

import unnamed.StringDecoder

/**
 * Immutable state; when authNum is omitted, StringDecoder.decode is called anew for each instance.
 */
data class UiState(
    val authNum:String = StringDecoder.decode(byteArrayOf(), -1292011462, 1617092613, 953578447, 57965389, false)
)
