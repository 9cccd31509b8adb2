package com.quasarix.monimopay.presentation.cardauth.data

// How a payment was certified; the server codes are not in the tree: code = entry name.
enum class CertifyMethodCode(@get:JvmName("codeValue") val code: String) {
    FINGERPRINT("FINGERPRINT"),
    PAYMENT_PASSWORD("PAYMENT_PASSWORD");

    // some callers read the code in its getter form
    fun getCode(): String = code
}
