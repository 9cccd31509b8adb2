/*
 * Bundles an error's type, code, message and optional request text.
 */
package com.quasarix.monimopay.presentation.main.model.enums

data class ErrorData(
    val type: ErrorType = ErrorType.NONE,
    val code: String,
    val message: String,
    val request: String? = null
) {
    /**
     * Returns message unchanged.
     */
    val showErrorMessage: String
        get() = message
}
