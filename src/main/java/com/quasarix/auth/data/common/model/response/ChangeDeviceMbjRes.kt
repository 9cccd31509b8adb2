/*
 * Maps a device change reply that carries the single value bfMnmCstStsDvC into
 * ChangeDeviceMbjData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.ChangeDeviceMbjData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ChangeDeviceMbjRes(
    @SerializedName("bfMnmCstStsDvC")
    val bfMnmCstStsDvC: String? = null,
) : ApiResponse<@Contextual ChangeDeviceMbjData>() {
    /**
     * The value is passed on as it is, so a null stays null in the domain model.
     */
    override fun toMapper() = ChangeDeviceMbjData(
        bfMnmCstStsDvC = bfMnmCstStsDvC,
    )
}
