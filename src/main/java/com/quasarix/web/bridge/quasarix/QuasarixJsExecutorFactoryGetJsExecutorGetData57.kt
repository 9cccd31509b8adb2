package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object QuasarixJsExecutorFactoryGetJsExecutorGetData57 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // The decoded string holds a number; a positive value turns the flag on
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(byteArrayOf(-11), -457216475, -657076270, -660436900, false))>0
    }
}
