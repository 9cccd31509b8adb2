package com.quasarix.monimopay.presentation.pay.viewmodel

// Store of the guest-mode payment in progress (QuasarixPayParam); reset() clears it when the E2E key expires.
object QuasarixPayStore {
    fun reset() {
        QuasarixPayParam.CDT_FLD = ""
        QuasarixPayParam.TOTAL_AM = ""
        QuasarixPayParam.PAY_CODE = ""
        QuasarixPayParam.CARD_BIN = ""
        QuasarixPayParam.PUSH_TOKEN = ""
        QuasarixPayParam.CARD_COMPANY = ""
    }
}
