package com.quasarix.auth.presentation.card.views

enum class ReceiveArsCallScreenType {
    READY,
    RECEIVE_CALL,
    CALLING,
    RECEIVE_CALL_AGAIN,
    COMPLETE
}
