package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.SerializedName

// 토스 등록 가능 카드 조회시 카드 값.
data class TossPossibleCardVo(
    @SerializedName("cdnoId")
    var cdnoId: String = "",
    @SerializedName("vtCdnoEncr")
    var vtCdnoEncr: String = "",
    @SerializedName("cardIinVal")
    var cardIinVal: String = "",
    @SerializedName("sesInfCn")
    var sesInfCn: String = "",
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = ""
)
