/*
 * Serializable data class holding a type plus start and end strings for a sync request.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

@Serializable
data class SyncHealthDataReq(
    val type: String,
    val syncrnStrtdt: String,
    val syncrnEnddt: String
) {
    /**
     * Overrides the data class's generated toString with a hand-built string.
     */
    override fun toString(): String {
        return "SyncHealthDataReq(type=$type" +
                "$syncrnStrtdt, syncrnEnddt=$syncrnEnddt)"
    }
}
