package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * 관심분류 목록 조회 응답
 */
data class InterestGroupCdListResponse(
    @SerializedName("intRcmdMsg") val ageGroup: String?,
    @SerializedName("") val categoryInfo: List<InterestRecommendedItem>?,
    @SerializedName("intCategoryGrpCdList") val interestInfo: List<InterestCategoryInfo>?,
)
