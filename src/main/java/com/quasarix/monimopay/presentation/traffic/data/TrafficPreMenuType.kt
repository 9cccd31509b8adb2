package com.quasarix.monimopay.presentation.traffic.data

// Menu of a prepaid transit card; value travels as an Int extra back to the main screen.
enum class TrafficPreMenuType {
    REFUND_PRE_CARD, CHANGE_POST_CARD, DELETE_CARD, CANCEL_AUTO_CHANGE, SET_PAY_ALARM;

    val value: Int get() = ordinal + 1

    companion object {
        fun findByValue(value: Int): TrafficPreMenuType? = entries.firstOrNull { it.value == value }
    }
}
