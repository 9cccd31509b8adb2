package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

// svo = List<ScrapingMedicalPaymentSubVo>
@Serializable
data class ScrapingMedicalPaymentReq(
    @SerializedName("isNo") val isNo: String,
    @SerializedName("fnm") val fnm: String,
    @SerializedName("rrnoe") val rrnoe: String,
    @SerializedName("bzplcNm") val bzplcNm: String,
    @SerializedName("pyerNo") val pyerNo: String,
    @SerializedName("isDt") val isDt: String,
    @SerializedName("inqrStrtYm") val inqrStrtYm: String,
    @SerializedName("inqrEndYm") val inqrEndYm: String,
    @SerializedName("sscbDv") val sscbDv: String,
    @SerializedName("") val rspC: String,
    @SerializedName("") val svo: List<ScrapingMedicalPaymentSubVo> = arrayListOf()
)
