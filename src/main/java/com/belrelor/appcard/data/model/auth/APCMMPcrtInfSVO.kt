package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 안심클릭 서명 정보 (SAPCMM0603V02)
 */
data class APCMMPcrtInfSVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("signCn") val signCn: String = "",
    @Expose @SerializedName("vidMsg") val vidMsg: String = ""
)
