/*
 * Holds one record of string fields that Gson maps to JSON through the SerializedName keys, and
 * that kotlinx.serialization can also encode and decode.
 */
package com.quasarix.affiliate.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Gson SerializedName keys and uses the property names instead;
 * because no property has a default, that decoder needs every field present in its input.
 */
@Serializable
data class AffiliateCommonData(
    @SerializedName("") val rspC : String,
    @SerializedName("cstMngtNoe") val cstMngtNoe : String,
    @SerializedName("dgtlMmbrIdNoe") val dgtlMmbrIdNoe : String,
    @SerializedName("cstMngtNo") val cstMngtNo : String,
    @SerializedName("") val mnmAflcmpC : String,
    @SerializedName("chnlMbYn") val chnlMbYn : String,//채널회원가입 여부
    @SerializedName("cntrMbYn") val cntrMbYn : String,
    @SerializedName("") val rspCCn : String,
    @SerializedName("data") val data : String,
    @SerializedName("ciNo") val ciNo : String,
)
