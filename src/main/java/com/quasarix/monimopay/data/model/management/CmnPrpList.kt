package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 공통 속성 목록 항목 (SAPCMM1503S04): 업무 분류 코드와 속성 내용
data class CmnPrpList(
    @Expose @SerializedName("oacdTskLclsfC") val oacdTskLclsfC: String = "",
    @Expose @SerializedName("oacdTskPrpCn") val oacdTskPrpCn: String = ""
)
