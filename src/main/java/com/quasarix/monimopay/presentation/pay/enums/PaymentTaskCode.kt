package com.quasarix.monimopay.presentation.pay.enums

// Task kind of a payment request (paymentDetailInfo.spacdLgnTskDvC); the server codes are not in the tree: code = entry name.
enum class PaymentTaskCode(val code: String) {
    LOGIN("LOGIN"),
    CERT("CERT"),
    RECURRING("RECURRING"),
    SELF_CERTIFY("SELF_CERTIFY");

    companion object {
        fun fromCode(code: String?): PaymentTaskCode? = entries.firstOrNull { it.code == code }
    }
}
