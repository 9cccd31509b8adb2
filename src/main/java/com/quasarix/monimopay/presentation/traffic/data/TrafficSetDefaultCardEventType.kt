/*
 * A single constant with no fields, matched by identity alone.
 */
package com.quasarix.monimopay.presentation.traffic.data

enum class TrafficSetDefaultCardEventType {
    CONFORM
}
