/*
 * Two constants with no fields, compared by identity; their order sets the ordinal.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficChargeSuccessEventType {
    CONFORM, NFC_SETTING
}
