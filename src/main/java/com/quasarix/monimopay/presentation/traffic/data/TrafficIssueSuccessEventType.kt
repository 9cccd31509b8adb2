/*
 * Two constants without fields; nothing here maps them to values.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficIssueSuccessEventType {
    CONFIRM, MOVE_TO_NFC
}
