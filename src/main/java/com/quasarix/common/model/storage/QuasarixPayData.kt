package com.quasarix.common.model.storage

// Pay options of the member: pay service open, mobile phone number, password change blocked.
data class QuasarixPayData(
    val quasarixPayAvailable: Boolean = false,
    val mpno: String = "",
    val blockChangePw: Boolean = false,
)
