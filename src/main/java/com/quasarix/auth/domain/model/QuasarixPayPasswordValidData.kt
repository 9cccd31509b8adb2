/*
 * Result holder pairing a success flag with an optional string payload and optional ErrorData,
 * both null by default.
 */
package com.quasarix.auth.domain.model

import com.quasarix.common.model.network.ErrorData

data class QuasarixPayPasswordValidData(
    val isSuccess: Boolean,
    val data: String? = null,
    val error: ErrorData? = null,
)
