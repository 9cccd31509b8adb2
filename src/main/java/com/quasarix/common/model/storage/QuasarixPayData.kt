package com.quasarix.common.model.storage

// Pay options of the member: pay service open, customer number, password change blocked.
data class QuasarixPayData(
    val quasarixPayAvailable: Boolean = false,
    val cstNo: String = "",
    val blockChangePw: Boolean = false,
)
