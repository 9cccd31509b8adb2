/*
 * Applied to a JsonBuilder, sets ignoreUnknownKeys from StringDecoder.decode converted with toInt;
 * the flag is true only when that integer exceeds zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys42 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-718324885, byteArrayOf(0x86.toByte()), -929902207,   1028991292,829639636,   false).toInt() > 0 }
}
