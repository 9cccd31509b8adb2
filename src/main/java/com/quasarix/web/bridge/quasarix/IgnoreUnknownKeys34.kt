/*
 * Configuration lambda for a JsonBuilder; the decoded value is converted with toInt, and only
 * results greater than zero enable ignoreUnknownKeys.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys34 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(byteArrayOf(0xd1.toByte()), 1416459251,   1622000910, 568778422, -1230539202,   false).toInt() > 0 }
}
