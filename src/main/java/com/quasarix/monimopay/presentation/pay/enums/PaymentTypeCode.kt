package com.quasarix.monimopay.presentation.pay.enums

// Settlement type of an online payment (stlmTpc): started from a scheme (another app) or in the app;
// the server codes are not in the tree: code = entry name.
enum class PaymentTypeCode(val code: String) {
    SCHEME("SCHEME"),
    APP("APP");

    companion object {
        fun getCode(isScheme: Boolean): String = if (isScheme) SCHEME.code else APP.code
    }
}
