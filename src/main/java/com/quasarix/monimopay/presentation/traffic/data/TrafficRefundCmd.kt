/*
 * TrafficCommand case that carries a TrafficRefundEventType as its payload.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficRefundCmd(val eventType: TrafficRefundEventType) : TrafficCommand()
