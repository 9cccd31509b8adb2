package com.quasarix.monimopay.presentation.pay.viewmodel

// Parameters of the payment in progress, as parsed from the guest-mode intent.
object QuasarixPayParam {
    var CDT_FLD: String = ""
    var TOTAL_AM: String = ""
    var PAY_CODE: String = ""
    var CARD_BIN: String = ""
    var PUSH_TOKEN: String = ""
    var CARD_COMPANY: String = ""
}
