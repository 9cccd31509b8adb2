package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FDS 기기 정보 (SAPCMM0102V02)
 */
data class SAPCMM0102V02SVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("ipInsideDeviceKey") val ipInsideDeviceKey: String = ""
)
