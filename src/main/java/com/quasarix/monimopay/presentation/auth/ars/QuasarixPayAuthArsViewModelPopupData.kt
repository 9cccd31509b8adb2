package com.quasarix.monimopay.presentation.auth.ars

internal suspend fun QuasarixPayAuthArsViewModel.popupDataStep() {
    // receiveCall only runs when getArsNumber() reports true
    getArsNumber().takeIf { it }?.let {
        receiveCall()
    }
}
