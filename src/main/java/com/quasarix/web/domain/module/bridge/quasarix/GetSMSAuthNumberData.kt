/*
 * Serializable payload holding one string field, timerSec, with a computed default value.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding input that lacks timerSec, kotlinx.serialization falls back to the STLcoo result.
 */
@Serializable
data class GetSMSAuthNumberData(
    val timerSec: String = STLcnt.STLcoo(-1936674061, byteArrayOf(), 718021923, 286921489, -1888790618, false)
)
