package com.quasarix.auth.domain.idcard.model

import unnamed.STLcnt

/**
 * 신분증 본인 확인 결과
 * code - 신분증 발급 응답코드 : [IdCardCertResponseCode]
 * message - 신분증 발급 응답 설명
 */
data class VerifyIdCardCertResultModel(
    val code: IdCardCertResponseCode = IdCardCertResponseCode.ERROR,
    val message: String = STLcnt.STLcoh(1550063681, ByteArray(0), 575992601, false)
)
