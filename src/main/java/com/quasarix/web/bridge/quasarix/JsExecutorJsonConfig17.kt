package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object JsExecutorJsonConfig17 : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // A decoded number greater than zero turns on ignoring unknown keys
        jsonBuilder.ignoreUnknownKeys = StringDecoder.decodeBytesBetweenOneAndTwoInts(775379918, byteArrayOf(16), -1134784060,
            959741523, false).toInt() > 0
    }
}
