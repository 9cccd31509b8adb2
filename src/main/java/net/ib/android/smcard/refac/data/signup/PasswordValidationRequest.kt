package net.ib.android.smcard.refac.data.signup

/**
 * 비밀번호 유효성 체크 요청 모델
 */
data class PasswordValidationRequest(
    val pswde: String
)
