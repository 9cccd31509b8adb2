package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

// 긴급 확인 응답 데이터
@Serializable
data class EmgcMphHsVdCfmData(
    val rspC: String,       // 응답 코드
    val CtfRSpC: String,    // 인증 응답 코드
    val rspMsg: String,     // 응답 메시지
    val mnmCtfSn: String    // 인증 일련번호
)
