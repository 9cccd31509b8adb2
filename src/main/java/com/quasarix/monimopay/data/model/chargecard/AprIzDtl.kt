package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 승인내역 상세
data class AprIzDtl(
    @SerializedName("otcNo")
    @Expose
    var otcNo: String = ""
)
