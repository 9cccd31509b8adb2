package com.quasarix.health.data.model.request.notification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakUpdateNotyRcvReq(
    @SerializedName("")
    val mnmSappNotyAflcmpDvC : String, // 회사 구분 코드
    @SerializedName("")
    val mnmCstSvDvC : String,          // 고객 서비스 구분 코드
    @SerializedName("")
    val mnmSvNotyRcvYn : String        // 알림 수신 여부 : Y 받기 /N 안받기
)
