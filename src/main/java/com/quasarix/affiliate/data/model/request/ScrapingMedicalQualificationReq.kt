/*
 * Request data class that carries four string fields and a list of sub-items, annotated for both
 * Gson and kotlinx.serialization.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization keys on property names and ignores SerializedName, which only Gson reads;
 * svo becomes an empty list when the constructor omits it.
 */
@Serializable
data class ScrapingMedicalQualificationReq(
    @SerializedName("isNo") val isNo: String,
    @SerializedName("fnm") val fnm: String,
    @SerializedName("rrnoe") val rrnoe: String,
    @SerializedName("") val rspC: String,
    @SerializedName("") val svo: List<ScrapingMedicalQualificationSubVo> = arrayListOf()
)
