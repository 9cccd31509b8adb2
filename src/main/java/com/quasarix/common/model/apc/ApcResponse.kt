/*
 * Untyped result wrapper; its defaults describe an unsuccessful, empty response with no popup.
 */
package com.quasarix.common.model.apc

data class ApcResponse(
    val success: Boolean = false,
    val data: Any? = null,
    val showPopup: Boolean = false,
    val apcFailure: ApcFailure? = null
)
