/*
 * Maps prvAgYn and mnmCstSvLtUDtm into WalkServiceJoinYnResponseData, turning null into "", so
 * callers cannot tell a missing value from an empty one afterwards.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.WalkServiceJoinYnResponseData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakSvcJoinYnRes(
    @SerializedName("prvAgYn") val prvAgYn: String?,
    @SerializedName("mnmCstSvLtUDtm") val mnmCstSvLtUDtm: String?,
) : ApiResponse<@Contextual WalkServiceJoinYnResponseData>() {
    override fun toMapper() = WalkServiceJoinYnResponseData(
        prvAgYn = prvAgYn ?: "",
        mnmCstSvLtUDtm = mnmCstSvLtUDtm ?: "",
    )
}
