/*
 * Maps six optional response strings into ProcessRewardDisbursementData. Each null becomes "", and
 * no value is parsed, so every field, including those ending in Yn, passes through as raw text.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakProcessRwdDsbRes(
    @SerializedName("wakDailyMisnJellyAplcDtm") val wakDailyMisnJellyAplcDtm: String?,
    @SerializedName("wakMjelyAplcScsYn") val wakMjelyAplcScsYn: String?,
    @SerializedName("ojpsYn") val ojpsYn: String?,
    @SerializedName("targetPath") val targetPath: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("messageTit") val messageTit: String?,
) : ApiResponse<@Contextual ProcessRewardDisbursementData>() {
    /**
     * Null and "" both become "", so an emptiness check on message or targetPath covers both a
     * missing and a blank value.
     */
    override fun toMapper() = ProcessRewardDisbursementData(
        wakDailyMisnJellyAplcDtm = wakDailyMisnJellyAplcDtm ?: "",
        wakMjelyAplcScsYn = wakMjelyAplcScsYn ?: "",
        ojpsYn = ojpsYn ?: "",
        targetPath = targetPath ?: "",
        message = message ?: "",
        messageTit = messageTit ?: "",
    )
}
