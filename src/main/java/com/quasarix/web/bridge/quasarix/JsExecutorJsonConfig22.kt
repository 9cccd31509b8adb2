package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object JsExecutorJsonConfig22 : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // A decoded number greater than zero turns on ignoring unknown keys
        jsonBuilder.ignoreUnknownKeys = StringDecoder.decodeThreeIntsThenBytes(-961412025, -1904193446, -1626311624,
            byteArrayOf(103), false).toInt() > 0
    }
}
