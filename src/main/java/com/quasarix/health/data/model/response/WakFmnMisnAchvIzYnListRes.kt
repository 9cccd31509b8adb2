/*
 * Maps a list response into DailyMissionAchievementYnListData, turning each WakDailyMisnAchvYnRes
 * entry into DailyMissionAchievementYnData with "" for any null string.
 */
package com.quasarix.health.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.DailyMissionAchievementYnData
import com.quasarix.health.domain.model.DailyMissionAchievementYnListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakFmnMisnAchvIzYnListRes(
    @SerializedName("wakDailyMisnAchvYnList") val wakDailyMisnAchvYnList: List<WakDailyMisnAchvYnRes>?,
) : ApiResponse<@Contextual DailyMissionAchievementYnListData>() {
    /**
     * The list itself gets no default: null stays null, an empty list maps to an empty list, and
     * element order is kept.
     */
    override fun toMapper() = DailyMissionAchievementYnListData(
        wakDailyMisnAchvYnList = wakDailyMisnAchvYnList?.map { it.toData() }
    )
}

@Serializable
data class WakDailyMisnAchvYnRes(
    @SerializedName("wakDailyMisnBsdt") val wakDailyMisnBsdt: String?,
    @SerializedName("wakDailyMisnAchvYn") val wakDailyMisnAchvYn: String?,
) {
    fun toData() = DailyMissionAchievementYnData(
        wakDailyMisnBsdt = wakDailyMisnBsdt ?: "",
        wakDailyMisnAchvYn = wakDailyMisnAchvYn ?: "",
    )
}
