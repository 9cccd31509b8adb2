/*
 * Sets ignoreUnknownKeys on the given JsonBuilder, enabling it only when StringDecoder.decode
 * yields an integer greater than zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys29 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-2029586159, 1389379210, 860033056,  byteArrayOf(0x1),  false).toInt() > 0 }
}
