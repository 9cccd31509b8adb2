package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

/**
 * 위조 앱 검증
 *
 */
data class DetectFraudData(
    @SerializedName("") val fakeFinderInstallId: String,
    @SerializedName("") val fraudData: String,
)
