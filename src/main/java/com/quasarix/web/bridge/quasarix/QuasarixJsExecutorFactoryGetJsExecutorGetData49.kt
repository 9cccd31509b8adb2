package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object QuasarixJsExecutorFactoryGetJsExecutorGetData49 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // The decoded string holds a number; a positive value turns the flag on
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1802117542, 1680617139, 749614652, -1584938428, false))>0
    }
}
