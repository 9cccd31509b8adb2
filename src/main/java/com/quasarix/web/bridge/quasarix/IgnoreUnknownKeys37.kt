/*
 * Applied as a JsonBuilder setup step, this makes ignoreUnknownKeys true exactly when the decoded
 * integer is positive, false otherwise.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys37 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode( byteArrayOf(0xc7.toByte()),  1340379661,   -378664744, false).toInt() > 0 }
}
