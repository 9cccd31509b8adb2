/*
 * JsonBuilder configuration lambda: ignoreUnknownKeys becomes true only if StringDecoder.decode,
 * read as an integer, is strictly above zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys31 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(byteArrayOf(0xc2.toByte()), -1053668583, -38135887,  228128301, -782556827,  false).toInt() > 0 }
}
