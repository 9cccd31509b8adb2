/*
 * Configures JSON parsing by setting ignoreUnknownKeys from StringDecoder.decode; a result of 0
 * leaves it disabled, any positive integer enables it.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys30 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(237619841, -1005053869, byteArrayOf(0xa6.toByte()), 2084872894,  false).toInt() > 0 }
}
