/*
 * Configures a JsonBuilder's ignoreUnknownKeys from a decoded integer value; any result of zero or
 * less leaves unknown keys not ignored.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys41 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(295412804, -423391265,   byteArrayOf(0x4a), -1019796778,false).toInt() > 0 }
}
