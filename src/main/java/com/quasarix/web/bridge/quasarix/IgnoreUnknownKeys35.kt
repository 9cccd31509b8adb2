/*
 * Sets ignoreUnknownKeys on a JsonBuilder from StringDecoder.decode with an empty byte array
 * argument; true only for positive integer results.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys35 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(   byteArrayOf(),  1075921832, 425090668,   -2136322545, false).toInt() > 0 }
}
