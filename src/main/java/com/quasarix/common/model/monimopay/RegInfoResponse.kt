/*
 * Holds a success flag, false by default, plus an AppCardRegInfoResponse and an ApcFailure, both
 * null by default.
 */
package com.quasarix.common.model.monimopay

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.AppCardRegInfoResponse

data class RegInfoResponse(
    val success: Boolean = false,
    val response: AppCardRegInfoResponse? = null,
    val failure: ApcFailure? = null
)
