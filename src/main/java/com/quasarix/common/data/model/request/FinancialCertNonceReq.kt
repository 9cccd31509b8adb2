/*
 * Carries five required string identity fields as one immutable request value that both Gson and
 * kotlinx.serialization can map.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FinancialCertNonceReq(

    @SerializedName("") val sappHsCtfTskDvC: String, // 본인인증작업구분코드
    @SerializedName("frnm") val frnm: String, // 성명
    @SerializedName("bird") val bird: String, // 생년월일
    @SerializedName("bkpsnRrnoe") val bkpsnRrnoe: String, // 주민등록번호
    @SerializedName("") val sexC: String // 성별코드
)
