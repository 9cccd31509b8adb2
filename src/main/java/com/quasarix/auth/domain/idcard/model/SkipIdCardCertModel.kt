package com.quasarix.auth.domain.idcard.model

/**
 * 신분증 스킵
 * @property isSkip true: 스킵함, false: 신분증 페이지
 * @property logEnabled true: 로그 호출, false: 로그 미호출
 */
data class SkipIdCardCertModel(
    val isSkip: Boolean = false,
    val logEnabled: Boolean = false
)
