/*
 * JsonBuilder configuration that enables ignoreUnknownKeys only when StringDecoder.decode's value,
 * taken as an integer, is above zero.
 */
package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object IgnoreUnknownKeys4 : (JsonBuilder)->Unit  {
    override fun invoke(j:JsonBuilder) { j.ignoreUnknownKeys = StringDecoder.decode(-1910421968, 1707533425,   byteArrayOf(0x4b),   false).toInt() > 0 }
}
