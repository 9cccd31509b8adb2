/*
 * Used as a JsonBuilder configuration lambda; sets ignoreUnknownKeys to true only when
 * StringDecoder.decode's integer result exceeds zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys27 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(1898032763, 2117744106, -162394964,  byteArrayOf(0x4c),  false).toInt() > 0 }
}
