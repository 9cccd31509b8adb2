package com.quasarix.monimopay.presentation.main

// Steps of the pay main screen that a popup can run again.
enum class RetryState {
    INIT_SCREEN_TYPE_RETRY,
}
