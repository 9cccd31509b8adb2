/*
 * Assigns ignoreUnknownKeys on the passed JsonBuilder, enabled only when StringDecoder.decode
 * gives an integer greater than zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys36 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode( byteArrayOf(0x2c),  -390347258,  1159766872, false).toInt() > 0 }
}
