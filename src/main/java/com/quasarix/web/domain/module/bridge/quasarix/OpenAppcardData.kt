/*
 * Serializable pair of an action and a query string; when decoding, any field missing from the
 * input keeps its default.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Both defaults call STLcnt.STLcon with identical arguments each time an instance is built without
 * that field.
 */
@Serializable
data class OpenAppcardData(
    val action: String = STLcnt.STLcon(ByteArray(0), -1253892415, 1589548792, 2027328609, -1356352622, false),
    val queryString: String = STLcnt.STLcon(ByteArray(0), -1253892415, 1589548792, 2027328609, -1356352622, false)
)
