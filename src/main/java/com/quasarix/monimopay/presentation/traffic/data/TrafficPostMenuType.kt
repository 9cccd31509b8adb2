package com.quasarix.monimopay.presentation.traffic.data

// Menu of a postpaid transit card; value travels as an Int extra back to the main screen.
enum class TrafficPostMenuType {
    CHANGE_PRE_CARD, DELETE_CARD, SET_PAY_ALARM;

    val value: Int get() = ordinal + 1

    companion object {
        fun findByValue(value: Int): TrafficPostMenuType? = entries.firstOrNull { it.value == value }
    }
}
