package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 동기화 동의 (SAPCMM0205U03)
 */
data class SAPCMM0205U03SVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("rnwCardRgAgYn") val rnwCardRgAgYn: String = ""
)
