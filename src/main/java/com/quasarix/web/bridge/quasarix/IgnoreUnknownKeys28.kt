/*
 * Configures a JsonBuilder by setting ignoreUnknownKeys from StringDecoder.decode, converted to an
 * integer; values of zero or below turn it off.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys28 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(1566856406, -836228183, -189815580,  470051199, byteArrayOf(0xf6.toByte()),  false).toInt() > 0 }
}
