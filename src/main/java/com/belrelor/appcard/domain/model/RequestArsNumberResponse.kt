/*
 * Holds the two required, read-only string values returned when an ARS number is requested.
 */
package com.belrelor.appcard.domain.model

data class RequestArsNumberResponse(
    val arsTrId: String,
    val arsCtfNo: String
)
