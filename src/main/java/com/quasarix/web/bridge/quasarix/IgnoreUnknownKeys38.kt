/*
 * Configures the builder's ignoreUnknownKeys from StringDecoder.decode: the value is turned into
 * an integer and compared with zero, so 1 enables it.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys38 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(23274664, 599143732,   byteArrayOf(0xe5.toByte()), 123538277,  789681503,  false).toInt() > 0 }
}
