package com.quasarix.monimopay.presentation.auth.ars.data

// Event of the ARS authentication screen.
enum class EventType {
    RECEIVE_CALL,
    RECEIVE_CALL_AGAIN,
    ARS_COMPLETE,
}
