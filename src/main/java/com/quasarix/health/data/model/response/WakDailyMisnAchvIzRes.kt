/*
 * Maps a response of fifteen optional fields into a DailyMissionAchievementIzData with no nulls.
 * @SerializedName sets the JSON keys for Gson, and they equal the property names that
 * @Serializable uses for kotlinx.serialization. toMapper copies each field across, putting "" for
 * a missing String and 0 for a missing Int.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.DailyMissionAchievementIzData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakDailyMisnAchvIzRes(
    @SerializedName("wakDailyMisnTpc") val wakDailyMisnTpc: String?,
    @SerializedName("wakDailyMisnNm") val wakDailyMisnNm: String?,
    @SerializedName("wakDailyMisnSmrCn") val wakDailyMisnSmrCn: String?,
    @SerializedName("wakDailyMisnStrtt") val wakDailyMisnStrtt: String?,
    @SerializedName("wakDailyMisnEndt") val wakDailyMisnEndt: String?,
    @SerializedName("wakDailyMisnByofClYn") val wakDailyMisnByofClYn: String?,
    @SerializedName("wakDailyMisnByofOjpsN") val wakDailyMisnByofOjpsN: String?,
    @SerializedName("trgWakN") val trgWakN: Int?,
    @SerializedName("achvWakN") val achvWakN: Int?,
    @SerializedName("wakDailyMisnAchvYn") val wakDailyMisnAchvYn: String?,
    @SerializedName("wakDailyMisnClYn") val wakDailyMisnClYn: String?,
    @SerializedName("mjlyAplcYn") val mjlyAplcYn: String?,
    @SerializedName("wakDailyMisnMjlyTpc") val wakDailyMisnMjlyTpc: String?,
    @SerializedName("wakDailyMisnMjlyDsbEcn") val wakDailyMisnMjlyDsbEcn: String?,
    @SerializedName("mjlyRvIzUrl") val mjlyRvIzUrl: String?,
) : ApiResponse<@Contextual DailyMissionAchievementIzData>() {
    /**
     * Defaults are applied here rather than during parsing, so afterwards a missing count cannot
     * be told from a real 0. For example, trgWakN = null with achvWakN = 5 maps to 0 and 5.
     */
    override fun toMapper() = DailyMissionAchievementIzData(
        wakDailyMisnTpc = wakDailyMisnTpc ?: "",
        wakDailyMisnNm = wakDailyMisnNm ?: "",
        wakDailyMisnSmrCn = wakDailyMisnSmrCn ?: "",
        wakDailyMisnStrtt = wakDailyMisnStrtt ?: "",
        wakDailyMisnEndt = wakDailyMisnEndt ?: "",
        wakDailyMisnByofClYn = wakDailyMisnByofClYn ?: "",
        wakDailyMisnByofOjpsN = wakDailyMisnByofOjpsN ?: "",
        trgWakN = trgWakN ?: 0,
        achvWakN = achvWakN ?: 0,
        wakDailyMisnAchvYn = wakDailyMisnAchvYn ?: "",
        wakDailyMisnClYn = wakDailyMisnClYn ?: "",
        mjlyAplcYn = mjlyAplcYn ?: "",
        wakDailyMisnMjlyTpc = wakDailyMisnMjlyTpc ?: "",
        wakDailyMisnMjlyDsbEcn = wakDailyMisnMjlyDsbEcn ?: "",
        mjlyRvIzUrl = mjlyRvIzUrl ?: "",
    )
}
