package com.quasarix.monimopay.presentation.auth.ars.data

// Error of the ARS authentication screen; each shows its own popup.
enum class ErrorType {
    DISCONNECT,
    VOICE_MAIL,
    ARS_FAIL_WITHOUT_M_PAY,
    THREE_TIMES_FAIL,
    AUTHENTICATING,
    ARS_AGAIN,
}
