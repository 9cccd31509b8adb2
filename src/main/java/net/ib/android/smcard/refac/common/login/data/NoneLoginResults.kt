package net.ib.android.smcard.refac.common.login.data

/**
 * 로그인이 되지 않은 경우의 결과 (기본 값)
 */
object NoneLoginResults: LoginResults()
