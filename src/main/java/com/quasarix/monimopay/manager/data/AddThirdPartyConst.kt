package com.quasarix.monimopay.manager.data

// Commands whose third-party online-payment property list (SAPCMM1503S04) is requested: mobile (scheme) or PC payment.
enum class AddThirdPartyConst(val id: String) {
    COMMAND_ONLINE_PAYMENT_MOBILE("ONLINE_PAYMENT_MOBILE"),
    COMMAND_ONLINE_PAYMENT_PC("ONLINE_PAYMENT_PC"),
}
