/*
 * Immutable pair of two string identifiers, compared by value as a data class.
 */
package com.belrelor.appcard.domain.usecase

data class CheckDeviceData(
    val cstMngtNoE: String,
    val spacdMbId: String,
)
