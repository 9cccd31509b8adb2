/*
 * TrafficCommand case that carries a TrafficChargeEventType as its payload.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficChargeCmd(val eventType: TrafficChargeEventType) : TrafficCommand()
