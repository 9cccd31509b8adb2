package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * 관심분류 조회에 대한 개별 아이템 정보
 */
data class InterestRecommendedItem(
    @SerializedName("") val categoryCode: String?,
    @SerializedName("") val categoryName: String?,
    @SerializedName("imgUrl") val imageUrl: String?
)
