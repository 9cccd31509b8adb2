/*
 * Maps a name check reply of three String keys into RealNameData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class RealNameRes(
    @SerializedName("fnmVdRsC")
    val fnmVdRsC: String? = null,
    @SerializedName("procsRsC")
    val procsRsC: String? = null,
    @SerializedName("mbYn")
    val mbYn: String? = null,
) : ApiResponse<@Contextual RealNameData>() {
    /**
     * Missing keys map to "", which matches the defaults RealNameData declares. A reply of {}
     * therefore equals RealNameData().
     */
    override fun toMapper() = RealNameData(
        fnmVdRsC = fnmVdRsC ?: "",
        procsRsC = procsRsC ?: "",
        mbYn = mbYn ?: "",
    )
}
