package com.quasarix.monimopay.presentation.chargecard.main.model.enums

enum class ChargeCardMainTab {
    SAMSUNG_CHARGE_CARD,
    SAMSUNG_STORE_SAMSUNG_CHARGE_CARD
}
