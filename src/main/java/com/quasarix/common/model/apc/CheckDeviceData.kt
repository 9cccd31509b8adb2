/*
 * Pairs two required, non-null string identifiers for a device check.
 */
package com.quasarix.common.model.apc

data class CheckDeviceData(
    val cstMngtNoE: String,
    val spacdMbId: String,
)
