package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

/**
 * Quasarix 검증 Response
 */
data class ValidQuasarixSignDataResponse(
    @SerializedName("mnmElsgSn")
    val mnmElsgSn: Int,      // Quasarix 서명 일련 번호

    @SerializedName("resCode")
    val resCode: String      // 결과 코드
)
