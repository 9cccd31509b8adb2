package com.quasarix.monimopay.presentation.chargecard.main.model

// Job that waits for the pay password check on the charge card main screen.
enum class ChargeCardAuthTarget {
    None, Refund, Termination
}
