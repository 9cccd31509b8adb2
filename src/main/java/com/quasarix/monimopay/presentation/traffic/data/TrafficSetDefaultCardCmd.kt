/*
 * TrafficCommand case wrapping a TrafficSetDefaultCardEventType as its eventType.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficSetDefaultCardCmd(val eventType: TrafficSetDefaultCardEventType) : TrafficCommand()
