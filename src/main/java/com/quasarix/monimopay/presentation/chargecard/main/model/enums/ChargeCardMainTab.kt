package com.quasarix.monimopay.presentation.chargecard.main.model.enums

import com.quasarix.monimopay.presentation.R

enum class ChargeCardMainTab {
    SAMSUNG_CHARGE_CARD,
    SAMSUNG_STORE_SAMSUNG_CHARGE_CARD;

    // position in the dual-card tab row (DualChargeCardHeader)
    val index: Int get() = ordinal

    // Tab title. The tree holds no title texts of the two cards (missing resources, see the
    // report); both show the charge-card title until they are added.
    val titleResId: Int get() = R.string.charge_card_charge
}
