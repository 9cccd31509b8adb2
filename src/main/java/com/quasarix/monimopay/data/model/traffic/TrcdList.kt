package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 교통카드 등록 정보 항목 (SAPCMM0802S01)
data class TrcdList(
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("trcdSn") var trcdSn: String = ""
)
