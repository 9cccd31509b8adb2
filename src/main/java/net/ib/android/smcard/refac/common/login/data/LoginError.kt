package net.ib.android.smcard.refac.common.login.data

/**
 * 로그인 과정에서 에러가 발생 시의 결과
 * @property msg 에러 메시지
 */
class LoginError(
    val msg: String = ""
) : LoginResults()
