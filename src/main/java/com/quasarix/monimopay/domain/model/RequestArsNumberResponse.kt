/*
 * Immutable holder of the arsTrId and arsCtfNo strings, with field-based equality.
 */
package com.quasarix.monimopay.domain.model

data class RequestArsNumberResponse(
    val arsTrId: String,
    val arsCtfNo: String,
)
