/*
 * Three constants without fields; identity is all they carry.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficPostRetryEventType {
    ISSUE_PRE_CARD, TRY_AGAIN, MOVE_TO_HOME
}
