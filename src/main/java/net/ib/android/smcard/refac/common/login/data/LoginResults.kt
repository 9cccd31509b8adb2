package net.ib.android.smcard.refac.common.login.data

/**
 * 로그인 결과에 대한 경우의 수를 표현
 */
sealed class LoginResults
