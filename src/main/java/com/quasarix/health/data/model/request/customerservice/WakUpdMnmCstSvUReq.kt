package com.quasarix.health.data.model.request.customerservice

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 고객 서비스 업데이트 요청 데이터 클래스
 *
 * @property mnmCstSvDvC 고객 서비스 구분 코드
 * @property mnmCstSvLtUDtm 고객 서비스 최종 일시
 * @property mnmCstSvVt1MrtnUYn 고객 서비스 VT1 여부 (Y/N)
 */
@Serializable
data class WakUpdMnmCstSvUReq(
    @SerializedName("")
    val mnmCstSvDvC: String,
    @SerializedName("")
    val mnmCstSvLtUDtm: String,
    @SerializedName("")
    val mnmCstSvVt1MrtnUYn: String,
)
