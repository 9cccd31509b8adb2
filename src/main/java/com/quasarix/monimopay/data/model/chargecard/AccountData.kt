package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 최근 출금계좌
data class AccountData(
    @SerializedName("bnkC")
    @Expose
    var bnkC: String = "",
    @SerializedName("acno")
    @Expose
    var acno: String = ""
)
