/*
 * Plain serializable record of string fields, all required except title, which falls back to a
 * computed default.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, kotlinx.serialization uses the default title only if the input omits it; every
 * other field is required.
 */
@Serializable
data class PeriodPickerData(
    val type: String,
    val title: String = STLcnt.STLcok(-1739662963, byteArrayOf(), -589823088, 2004129194, false),
    val monthDefault: String,
    val weekDefault: String,
    val onceDefault: String,
    val minDate: String,
    val maxDate: String,
)
