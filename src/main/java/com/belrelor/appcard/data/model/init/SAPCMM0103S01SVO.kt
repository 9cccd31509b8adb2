package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 기기 잠금 조회 정보 (SAPCMM0103S01)
 */
data class SAPCMM0103S01SVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = ""
)
