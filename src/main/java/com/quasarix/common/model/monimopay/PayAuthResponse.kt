/*
 * Holds an AuthResultForPayData or a Failure, and both default to null.
 */
package com.quasarix.common.model.monimopay

import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.network.Failure

data class PayAuthResponse(
    val response: AuthResultForPayData? = null,
    val failure: Failure? = null
)
