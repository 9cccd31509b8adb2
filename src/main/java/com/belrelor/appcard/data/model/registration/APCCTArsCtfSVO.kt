package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * ARS 인증 정보 (SAPCMM0601*)
 */
data class APCCTArsCtfSVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("mpno") val mpno: String = "",
    @Expose @SerializedName("arsCtfOjSvC") val arsCtfOjSvC: String = "",
    @Expose @SerializedName("cstNm") val cstNm: String = "",
    @Expose @SerializedName("arsCtfNo") val arsCtfNo: String = "",
    @Expose @SerializedName("arsTrId") val arsTrId: String = "",
    @Expose @SerializedName("mblSappVerNm") val mblSappVerNm: String = ""
)
