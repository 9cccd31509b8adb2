/*
 * Charge sub-types whose code is simply the constant name, for example "CHARGE".
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.enums

enum class ChargeSubType {
    ISSUE_EVENT, CHARGE, CARD_CHARGE, REGULAR_CHARGE;

    val code: String get() = name
}
