package com.quasarix.intro.domain.login.model

/**
 *  @description    : 로그인 성공 결과
 */
class LoginSuccess(
    val data: LoginQuasarixData
) : LoginResults()
