/*
 * Holds two required strings and an optional ApcFailure, null unless given.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber.data

import com.quasarix.common.model.apc.ApcFailure

data class AuthCardNumberReturnData(
    val cstMngtNo: String,
    val sesInfCn: String,
    val apcFailure: ApcFailure? = null
)
