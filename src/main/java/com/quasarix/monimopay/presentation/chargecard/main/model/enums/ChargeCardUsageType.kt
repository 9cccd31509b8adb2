/*
 * A single usage type, APPROVAL, whose code is the constant name itself.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.enums

enum class ChargeCardUsageType {
    APPROVAL;

    val code: String get() = name
}
