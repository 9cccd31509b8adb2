package com.quasarix.monimopay.data.config

// Result value of a pay log entry; the server codes are not in the tree: code = entry name.
enum class QuasarixPayLogResult(@get:JvmName("codeValue") val code: String) {
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
    CANCEL("CANCEL");

    // some callers read the code in its getter form
    fun getCode(): String = code
}
