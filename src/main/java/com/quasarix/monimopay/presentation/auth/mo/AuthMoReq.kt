/*
 * Bundles the mosvCtfStr and mosvRcvTno strings with the registration screen to show next.
 */
package com.quasarix.monimopay.presentation.auth.mo

import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType

data class AuthMoReq(
    val mosvCtfStr: String,
    val mosvRcvTno: String,
    val nextScreen: QuasarixPayRegisterScreenType
)
