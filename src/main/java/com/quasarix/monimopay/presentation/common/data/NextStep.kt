package com.quasarix.monimopay.presentation.common.data

// Step the ARS authentication screen moves to.
enum class NextStep {
    INIT,
    SUCCESS,
    CANCEL,
}
