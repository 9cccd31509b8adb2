/*
 * Generic form of ApcResponse, so data keeps type T; defaults are likewise unsuccessful and empty.
 */
package com.quasarix.common.model.apc

data class ApcResponseType<T>(
    val success: Boolean = false,
    val data: T? = null,
    val showPopup: Boolean = false,
    val apcFailure: ApcFailure? = null
)
