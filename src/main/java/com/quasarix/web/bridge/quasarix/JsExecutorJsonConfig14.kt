package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object JsExecutorJsonConfig14 : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // A decoded number greater than zero turns on ignoring unknown keys
        jsonBuilder.ignoreUnknownKeys = StringDecoder.decodeBytesThenTwoInts(byteArrayOf(72), 1965596732, -1610236889, false)
            .toInt() > 0
    }
}
