package com.quasarix.monimopay.presentation.common.component

// States of the signature pad in RegisterSign.
enum class RegisterSignEvent {
    PREPARE,
    ENABLE,
    CAPTURE,
    CLEAR,
    FINISH,
}
