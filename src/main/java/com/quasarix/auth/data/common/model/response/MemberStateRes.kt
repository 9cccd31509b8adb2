/*
 * Maps a member state reply of two String keys and one Boolean into MemberStateData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class MemberStateRes(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null,
    @SerializedName("todSoMbYn")
    val todSoMbYn: String? = null,
    @SerializedName("emlInNcst")
    val emlInNcst: Boolean? = null,
) : ApiResponse<@Contextual MemberStateData>() {
    /**
     * Absent strings become "" and an absent emlInNcst becomes false, so missing data reads as the
     * negative case.
     */
    override fun toMapper() = MemberStateData(
        mnmCstMngtNo = mnmCstMngtNo ?: "",
        todSoMbYn = todSoMbYn ?: "",
        emlInNcst = emlInNcst ?: false,
    )
}
