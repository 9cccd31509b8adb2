package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FIDO 통신 이력 (SAPCMM0302S07)
 */
data class APCMMFidoTelcHistSVO(
    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @Expose @SerializedName("msgC") val msgC: String = ""
)
