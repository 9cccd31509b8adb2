package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 스마일페이 카드 등록 요청 값
data class APCMMSmpyCardRgSVO(
    @Expose
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = "",
    @Expose
    @SerializedName(value = "cdnoId")
    var cdnoId: String = "",
    @Expose
    @SerializedName(value = "requestId")
    var requestId: String = "",
)
