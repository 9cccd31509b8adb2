/*
 * Maps the optional syncrnStrtdt and syncrnEnddt into SynchronizationPeriodTermData, replacing
 * null with ""; neither value's format is checked.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.SynchronizationPeriodTermData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakNSyncrnPtrmRes(
    @SerializedName("syncrnStrtdt") val syncrnStrtdt: String?,
    @SerializedName("syncrnEnddt") val syncrnEnddt: String?,
) : ApiResponse<@Contextual SynchronizationPeriodTermData>() {
    override fun toMapper() = SynchronizationPeriodTermData(
        syncrnStrtdt = syncrnStrtdt ?: "",
        syncrnEnddt = syncrnEnddt ?: "",
    )
}
