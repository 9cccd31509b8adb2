package net.ib.android.smcard.refac.ui.monimopay.auth.mo.data

import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType

data class AuthMoReq(
    val mosvCtfStr: String,
    val mosvRcvTno: String,
    val nextScreen: QuasarixPayRegisterScreenType
)
