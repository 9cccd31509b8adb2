package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object QuasarixJsExecutorFactoryGetJsExecutorGetData47 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // The decoded string holds a number; a positive value turns the flag on
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(byteArrayOf(-120), -317822499, 20974974, false))>0
    }
}
