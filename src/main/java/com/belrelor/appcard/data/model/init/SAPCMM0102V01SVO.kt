package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 기기 정보 (SAPCMM0102V01)
 */
data class SAPCMM0102V01SVO(
    @Expose @SerializedName("mblDvcDrmNo") val mblDvcDrmNo: String = "",
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("mpnoE") val mpnoE: String = ""
)
