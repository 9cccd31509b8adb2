package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object JsExecutorJsonConfig25 : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // A decoded number greater than zero turns on ignoring unknown keys
        jsonBuilder.ignoreUnknownKeys = StringDecoder.decodeBytesBetweenOneAndThreeInts(1019940144, byteArrayOf(-125), -687746722,
            1819139111, -534035501, false).toInt() > 0
    }
}
