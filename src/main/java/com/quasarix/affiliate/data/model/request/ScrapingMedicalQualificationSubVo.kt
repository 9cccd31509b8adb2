/*
 * Holds one medical qualification sub-record as five non-null String fields, annotated for both
 * Gson and kotlinx.serialization.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization decoding fails unless every key is present.
 */
@Serializable
data class ScrapingMedicalQualificationSubVo(
    @SerializedName("sscbDv")
    val sscbDv: String,
    /** 사업_장소명 **/
    @SerializedName("bzplcNm")
    val bzplcNm: String,
    /** 취득일자  **/
    @SerializedName("")
    val qlfAqsD: String,
    /** 자격상실일자 **/
    @SerializedName("")
    val qlfLssD: String,
    /** 해당일자  **/
    @SerializedName("isDt")
    val isDt: String
)
