/*
 * Holds the certificate import screen state: two auth number strings with a decoded default, and a
 * scan-tooltip flag starting true.
 */
package com.quasarix.auth.presentation.cert.model

import unnamed.StringDecoder

data class CertImportUiState(
    val authNumber1: String = StringDecoder.decodeStr3(ByteArray(0), -978217198, 131592024, -1301260239, false),
    val authNumber2: String = StringDecoder.decodeStr3(ByteArray(0), -978217198, 131592024, -1301260239, false),
    val showTooltipScan: Boolean = true,
)
