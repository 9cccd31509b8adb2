package com.quasarix.intro.domain.login.model

/**
 *  @description    :로그인 시 보내야되는 데이터의 모음
 */
data class LoginAuthData(
    val authTypeCode: String,
    val serialNumber: String,
)
