package com.quasarix.common.model.auth

/**
 * State of a pay (app card) job handed between screens: registration or password change, whether
 * a session is needed, whether it is for the pay service, the phone-auth purpose code and the
 * scheme it came from.
 */
data class MPayData(
    val isRegister: Boolean = false,
    val needSession: Boolean = false,
    val changePassword: Boolean = false,
    val isForQuasarixPay: Boolean = false,
    val phoneAuthCode: String = "",
    val isAgeCheckNeeded: Boolean = false,
    val scheme: String = "",
)
