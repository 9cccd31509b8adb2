/*
 * Holds the resCode and mnmElsgSn strings of the reply and maps them into EmgcElsgData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcElsgData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcElsgRes(
    @SerializedName("resCode")
    val resCode: String? = null,
    @SerializedName("mnmElsgSn")
    val mnmElsgSn: String? = null,
) : ApiResponse<@Contextual EmgcElsgData>() {
    /**
     * Each absent value becomes an empty string, so a missing value cannot be told apart from one
     * the server sent empty.
     */
    override fun toMapper() = EmgcElsgData(
        resCode = resCode ?: "",
        mnmElsgSn = mnmElsgSn ?: "",
    )
}
