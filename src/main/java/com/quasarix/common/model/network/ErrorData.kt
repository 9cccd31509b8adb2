/*
 * Holds an error code and message, both required non-null strings.
 */
package com.quasarix.common.model.network

data class ErrorData(
    val code: String,
    val message: String
)
