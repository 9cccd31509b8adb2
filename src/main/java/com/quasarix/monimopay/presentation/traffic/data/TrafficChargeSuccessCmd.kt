/*
 * TrafficCommand case that wraps a TrafficChargeSuccessEventType for dispatch.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficChargeSuccessCmd(val eventType: TrafficChargeSuccessEventType) : TrafficCommand()
