/*
 * Five constants without fields; their ordinals follow the order of declaration.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficMainEventType {
    CHARGE, USE_INFO, CARD_CHANGE, MENU, CUSTOMER_CENTER
}
