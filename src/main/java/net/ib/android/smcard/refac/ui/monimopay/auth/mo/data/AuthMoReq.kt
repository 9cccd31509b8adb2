/*
 * Bundles two strings with a QuasarixPayRegisterScreenType held as nextScreen; none have defaults.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.mo.data

import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType

data class AuthMoReq(
    val mosvCtfStr: String,
    val mosvRcvTno: String,
    val nextScreen: QuasarixPayRegisterScreenType
)
