package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object QuasarixJsExecutorFactoryGetJsExecutorGetData7 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // The decoded string holds a number; a positive value turns the flag on
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(598377413, 924256660, 786152903, 2060374130, byteArrayOf(-33), false))>0
    }
}
