package com.quasarix.web.bridge.quasarix

import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

object QuasarixJsExecutorFactoryGetJsExecutorGetData8 : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // The decoded string holds a number; a positive value turns the flag on
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(byteArrayOf(-116), -1985927829, -761300230, -252499527, false))>0
    }
}
