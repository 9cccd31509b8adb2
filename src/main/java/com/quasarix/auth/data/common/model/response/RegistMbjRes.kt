/*
 * Maps a member registration reply into RegistMbjData, keeping only mnmCstMngtNo.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.RegistMbjData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class RegistMbjRes(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null,
) : ApiResponse<@Contextual RegistMbjData>() {
    /**
     * The number passes through unchanged, so a reply without it leaves null in the domain model,
     * not "".
     */
    override fun toMapper() = RegistMbjData(
        mnmCstMngtNo = mnmCstMngtNo,
    )
}
