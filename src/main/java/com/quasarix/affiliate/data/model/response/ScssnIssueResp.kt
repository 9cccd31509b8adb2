/*
 * Maps a reply of three Boolean keys and two String keys into ScssnIssueData, turning each null
 * into false or an empty string.
 */
package com.quasarix.affiliate.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ScssnIssueResp(
    @SerializedName("valid") val valid: Boolean?,
    @SerializedName("isDars") val isDars: Boolean?,
    @SerializedName("cause") val cause: String?,
    @SerializedName("isChatbot") val isChatbot: Boolean?,
    @SerializedName("scssn") val scssn: String?,
) : ApiResponse<@Contextual ScssnIssueData>() {
    /**
     * A reply with no valid key maps to valid = false, the same as an explicit false, so an absent
     * key reads as the negative case.
     */
    override fun toMapper() = ScssnIssueData(
        valid = valid ?: false,
        isDars = isDars ?: false,
        cause = cause ?: "",
        isChatbot = isChatbot ?: false,
        scssn = scssn ?: "",
    )
}
