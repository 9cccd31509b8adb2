package net.ib.android.smcard.refac.common.login.data

import net.ib.android.smcard.refac.data.signup.LoginResponse

/**
 * 로그인 성공 후 클리어페이카드 발급 경로로 진입 하는 경우 결과
 * @property data [LoginResponse]
 */
class LoginSuccessClearPay(
    val data: LoginResponse
): LoginResults()
