/*
 * Four constants with no fields; only their identity and order mean anything.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficChargeEventType {
    CHECK_VALIDATION, CONFORM, CANCEL_AUTO_CHARGE, CHANGE_POST_CARD
}
