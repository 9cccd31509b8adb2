/*
 * Carries notice settings from serialized data: two flag strings plus exposure and inspection time
 * windows, all nullable strings defaulting to null, so absent keys are left null.
 */
package com.quasarix.common.model.storage

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NoticeData(
    @SerializedName("emergencyLoginYn")
    val emergencyLoginYn: String? = null,
    @SerializedName("noticePopYn")
    val noticePopYn: String? = null,
    @SerializedName("noticeExpsrStrtDtm")
    val noticeExposureStartDateTime: String? = null,
    @SerializedName("noticeExpsrEndDtm")
    val noticeExposureEndDateTime: String? = null,
    @SerializedName("")
    val noticeInspectionStartDateTime: String? = null,
    @SerializedName("noticeInspEndDtm")
    val noticeInspectionEndDateTime: String? = null
)
