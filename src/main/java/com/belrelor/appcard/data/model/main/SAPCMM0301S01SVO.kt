package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 서명 이미지 조회 정보 (SAPCMM0301S01)
 */
data class SAPCMM0301S01SVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("signImgPrenYnInqr") val signImgPrenYnInqr: String = ""
)
