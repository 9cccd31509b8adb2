package com.quasarix.monimopay.presentation.pay.viewmodel

// Intent extra keys of a guest-mode (scheme) payment: each carries the scheme parameter of its name.
object GuestModeConst {
    const val CDT_FLD = "cdtFld"
    const val TOTAL_AM = "totalAm"
    const val PAY_CODE = "payCode"
    const val CARD_COMPANY = "cardCls"
    const val CARD_BIN = "cardBin"
    const val PUSH_TOKEN = "pushToken"
}
