package com.quasarix.auth.data.card.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 카드심사-본인인증확인요청
 */
@Serializable
data class ValidateCardHsVdCtfRsReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String?, // 고객관리번호
    @SerializedName("dlngSn")
    val dlngSn: String?, // 거래일련번호
    @SerializedName("")
    val cdsiCdcoDvC: String? // 카드심사결과구분코드
)
