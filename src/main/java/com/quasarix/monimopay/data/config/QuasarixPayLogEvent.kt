package com.quasarix.monimopay.data.config

// Event of a pay log entry; the server codes are not in the tree: code = entry name.
enum class QuasarixPayLogEvent(@get:JvmName("codeValue") val code: String) {
    PAY("PAY"),
    APP_START_REGISTER("APP_START_REGISTER"),
    APP_START_NEW_REGISTER("APP_START_NEW_REGISTER"),
    PAY_START_REGISTER("PAY_START_REGISTER"),
    PAY_START_NEW_REGISTER("PAY_START_NEW_REGISTER");

    // some callers read the code in its getter form
    fun getCode(): String = code
}
