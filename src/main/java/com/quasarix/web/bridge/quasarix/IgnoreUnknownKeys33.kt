/*
 * Turns ignoreUnknownKeys on for the supplied JsonBuilder only when StringDecoder.decode converts
 * to a positive integer, otherwise turns it off.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys33 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(1815233881, -1199828871, -1140644378,  248958151,    byteArrayOf(0x9b.toByte()),  false).toInt() > 0 }
}
