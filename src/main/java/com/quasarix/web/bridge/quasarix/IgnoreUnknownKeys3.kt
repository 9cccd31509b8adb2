/*
 * Applied to a JsonBuilder, this sets ignoreUnknownKeys true when the decoded value converts to a
 * positive integer.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys3 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(1565505816,  293539541,   byteArrayOf(0xdc.toByte()),  false).toInt() > 0 }
}
