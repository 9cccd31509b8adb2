/*
 * Serializable time picker settings: a title, a required default value and a minute step of 10
 * unless given.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, only default must be present, and a missing title or minutesInterval takes the
 * value set here.
 */
@Serializable
data class TimePickerData(
    val title: String = STLcnt.STLcop(1080026517, 609870226, byteArrayOf(), 86750306, -2144788315, false),
    val default: String,
    val minutesInterval: Int = 10,
)
