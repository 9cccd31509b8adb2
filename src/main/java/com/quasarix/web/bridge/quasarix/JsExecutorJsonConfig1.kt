package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object JsExecutorJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // A decoded number greater than zero turns on ignoring unknown keys
        jsonBuilder.ignoreUnknownKeys = StringDecoder.decodeFourIntsThenBytes(-1601453546, 833343034, 530557007, 2102632539,
            byteArrayOf(-26), false).toInt() > 0
    }
}
